/*
 * Passes the application to AndroidViewModelFactory and changes none of its behaviour.
 */
package com.solralia.hotelbooking.ui.setting

import android.app.Application
import androidx.lifecycle.ViewModelProvider

class SettingViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
