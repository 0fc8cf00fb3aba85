/*
 * Subclasses AndroidViewModelFactory without overrides, so view models are created exactly as the
 * library does.
 */
package com.solralia.hotelbooking.ui.calendar

import android.app.Application
import androidx.lifecycle.ViewModelProvider

class CalendaryViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
