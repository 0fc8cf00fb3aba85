package com.solralia.hotelbooking.util

import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * The app's one Mixpanel instance, created on first use from SessionManager's context. Its events
 * go to the app's own server base.
 */
object MixPanelUtil {
    private const val TOKEN = "hotelbooking"

    private val instance: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(SessionManager.context, TOKEN, true).apply {
            setServerURL(Constants.URL_BASE)
        }
    }

    fun getMixPanel(): MixpanelAPI = instance
}
