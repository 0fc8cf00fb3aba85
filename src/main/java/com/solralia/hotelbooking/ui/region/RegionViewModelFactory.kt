/*
 * No overrides here; AndroidViewModelFactory decides how each requested view model gets built.
 */
package com.solralia.hotelbooking.ui.region

import android.app.Application
import androidx.lifecycle.ViewModelProvider

class RegionViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
