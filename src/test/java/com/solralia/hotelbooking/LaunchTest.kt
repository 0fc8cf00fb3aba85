package com.solralia.hotelbooking

import android.os.Looper
import com.solralia.hotelbooking.ui.main.MainActivity2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launch() {
        StandInServer().start().use { server ->
            val a = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2000)
            shadowOf(Looper.getMainLooper()).idle()
            println("ROOT " + a.window.decorView)
            println("REQUESTS " + server.requests().requestCount)
        }
    }
}
