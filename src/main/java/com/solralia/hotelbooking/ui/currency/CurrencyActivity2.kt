/*
 * Shows a searchable list of currencies and closes once the user picks one. onCreate styles the
 * status bar, then builds the binding, the view model, the adapter and the observers in that
 * order. Text typed in textView11 goes to viewModel.searchData, and the filtered list comes back
 * through currencylist into CurrencyAdapter.submitlist. A row tap arrives in clickedCurrency
 * through RegionInterface, which passes the old and new region to the view model for tracking and
 * then leaves the screen.
 */
package com.solralia.hotelbooking.ui.currency

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.ActivityCurrencyBinding
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.ui.region.RegionInterface

class CurrencyActivity2 : LocalizationActivity(), RegionInterface {
    private lateinit var binding: ActivityCurrencyBinding
    private lateinit var currencyAdapter: CurrencyAdapter
    private lateinit var viewModel: CurrencyViewModel
    private lateinit var viewModelFactory: CurrencyViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons are needed so they stay visible on the white bar set below.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        setUpBinding()
    }



    private fun setUpBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_currency)
        viewModelFactory = CurrencyViewModelFactory(application)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CurrencyViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The adapter is created before the observers so the currencylist observer always finds
        // currencyAdapter initialized.
        setUpRecycler()
        setUpObserver()
    }

    private fun setUpObserver() {
        viewModel.gotoVal.observe(this, this::goToPage)
        viewModel.currencylist.observe(this) {
            currencyAdapter.submitlist(it)
        }
        binding.textView11.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every keystroke sends the whole current text, so the list is refiltered from scratch
            // each time.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.searchData(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun goToPage(it: Int) {
        // Only the value 1 navigates back; any other value is ignored.
        if (it == 1) onBackPressed()
    }

    private fun setUpRecycler() {
        currencyAdapter = CurrencyAdapter(this)
        binding.cashrecycler.apply {
            adapter = currencyAdapter
        }
    }

    override fun clickedCurrency(old: RegionModel?, saved: RegionModel?) {
        // The arguments are swapped here because the view model's currency method takes the new
        // region first.
        viewModel.currency(saved,old)
        onBackPressed()
    }
}
