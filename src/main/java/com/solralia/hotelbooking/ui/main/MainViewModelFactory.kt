/*
 * A bare AndroidViewModelFactory subclass: the constructor passes the application upward.
 */
package com.solralia.hotelbooking.ui.main

import android.app.Application
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
