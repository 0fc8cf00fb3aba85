package com.solralia.hotelbooking

import android.app.Application
import com.solralia.hotelbooking.util.SessionManager

/**
 * The app's start: SessionManager must be initialised before any screen or view model reads it.
 */
class HotelBookingApp : Application() {
    override fun onCreate() {
        super.onCreate()
        SessionManager.initializeval(this)
    }
}
