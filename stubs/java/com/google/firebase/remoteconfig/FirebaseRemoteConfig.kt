// Stand-in for Firebase Remote Config (it needs Google's server and the google-services values these
// machines lack): a fetch reads the parameters from remote_config.properties on the class path, as
// the console would hold them, and activates them.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Properties

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {
    private val active = Properties()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches the console's parameters and activates them; true when the values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = Properties()
        FirebaseRemoteConfig::class.java.getResourceAsStream("/remote_config.properties")
            ?.use { fetched.load(it) }
        val changed = fetched != active
        active.clear()
        active.putAll(fetched)
        return Tasks.forResult(changed)
    }

    /** The active value of key, or "" when it has none. */
    fun getString(key: String): String = active.getProperty(key, "")

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
