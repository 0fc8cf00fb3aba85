// Stand-in for the OneSignal push SDK (it needs its server and an app id, and commands devices):
// keeps the tags and subscription observers it is given. setSubscribed is where the push service
// would report a subscription change.
package com.onesignal

import java.util.UUID

class OSSubscriptionState(val isSubscribed: Boolean)

class OSSubscriptionStateChanges(val from: OSSubscriptionState, val to: OSSubscriptionState)

interface OSSubscriptionObserver {
    fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges)
}

class OSDeviceState(val userId: String?)

object OneSignal {
    val observers = mutableListOf<OSSubscriptionObserver>()
    private var userId: String? = null
    val tags = mutableMapOf<String, String?>()

    fun addSubscriptionObserver(observer: OSSubscriptionObserver) {
        observers.add(observer)
    }

    fun removeSubscriptionObserver(observer: OSSubscriptionObserver) {
        observers.remove(observer)
    }

    fun getDeviceState(): OSDeviceState? = userId?.let { OSDeviceState(it) }

    fun sendTag(key: String, value: String?) {
        tags[key] = value
    }

    /** Reports a subscription change to every observer; a subscribed device gets a user id. */
    fun setSubscribed(subscribed: Boolean) {
        val changes = OSSubscriptionStateChanges(OSSubscriptionState(userId != null), OSSubscriptionState(subscribed))
        userId = if (subscribed) userId ?: UUID.randomUUID().toString() else null
        observers.toList().forEach { it.onOSSubscriptionChanged(changes) }
    }
}
