/*
 * Adds no members; creation follows AndroidViewModelFactory's own rules with the given
 * application.
 */
package com.solralia.hotelbooking.ui.currency

import android.app.Application
import androidx.lifecycle.ViewModelProvider

class CurrencyViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
