package com.solralia.hotelbooking

import android.database.sqlite.SQLiteDatabase
import com.onesignal.OneSignal
import com.solralia.hotelbooking.ui.main.MainActivity2
import com.solralia.hotelbooking.util.SessionManager
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** In a class of its own: Mixpanel keeps the first application it sees for the whole process. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun pushSubscriptionSetsTheProfileProperties() {
        StandInServer().start().use {
            val controller = Robolectric.buildActivity(MainActivity2::class.java).setup()
            waitUntil { SessionManager.getUserId() != "" }
            OneSignal.setSubscribed(true)
            val pushId = OneSignal.getDeviceState()!!.userId!!
            // Mixpanel keeps profile updates in its database until it sends them
            waitUntil { mixpanelPeople().any { it.contains("\"Onesignalid\":\"$pushId\"") } }
            // a destroyed screen is told of no further changes
            controller.pause().stop().destroy()
            assertFalse(controller.get() in OneSignal.observers)
        }
    }

    private fun mixpanelPeople(): List<String> {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("mixpanel")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT data FROM people", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        }
    }
}
