/*
 * Inherits all behaviour from AndroidViewModelFactory and only forwards the application.
 */
package com.solralia.hotelbooking.ui.hotel

import android.app.Application
import androidx.lifecycle.ViewModelProvider

class HotelViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
