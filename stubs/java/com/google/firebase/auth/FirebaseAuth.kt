// Stand-in for Firebase Authentication (a sign-in service, not served here): anonymous sign-in
// only. The anonymous user's id is kept for the install in the app's preferences.
package com.google.firebase.auth

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseUser(val uid: String)

class FirebaseAuth private constructor(private val context: Context) {
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val currentUser: FirebaseUser?
        get() = prefs.getString(KEY_UID, null)?.let { FirebaseUser(it) }

    fun signInAnonymously(): Task<FirebaseUser> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString()).also {
            prefs.edit().putString(KEY_UID, it.uid).apply()
        }
        return Tasks.forResult(user)
    }

    companion object {
        private const val PREFS = "firebase_auth"
        private const val KEY_UID = "uid"

        /** The running application, as the real SDK takes it from its own start-up provider. */
        fun getInstance(): FirebaseAuth {
            val application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application
            return FirebaseAuth(application)
        }
    }
}
