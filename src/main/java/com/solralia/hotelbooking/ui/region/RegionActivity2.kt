/*
 * Shows the region list, filters it as the user types, and saves the picked region together with
 * an app language. The ViewModel's regionlist feeds RegionAdapter, and row taps come back through
 * RegionInterface.clickedRegion into showandset. A region with more than one language opens a
 * picker dialog. Otherwise the language is applied directly. Both paths save the region, reopen
 * MainActivity2 and close this screen. Back navigation is refused until SessionManager holds a
 * region.
 */
package com.solralia.hotelbooking.ui.region

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.ActivityRegionBinding
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.ui.main.MainActivity2
import com.solralia.hotelbooking.util.Common
import com.solralia.hotelbooking.util.SessionManager
import timber.log.Timber
import java.util.Locale

class RegionActivity2 : LocalizationActivity(), RegionInterface {
    private lateinit var binding: ActivityRegionBinding
    private lateinit var viewModelFactory: RegionViewModelFactory
    private lateinit var viewModel: RegionViewModel
    private lateinit var regionAdapter: RegionAdapter
    /**
     * Created once in setUpBinding and reused for the language picker dialog.
     */
    var builder: MaterialAlertDialogBuilder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons are requested because the status bar is set to white on the next
        // lines.
        val wic = WindowInsetsControllerCompat(window, window.decorView)
        wic.isAppearanceLightStatusBars = true
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        setUpBinding()
    }

    private fun setUpBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_region)
        viewModelFactory = RegionViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegionViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        builder = MaterialAlertDialogBuilder(this)
        // The regionlist observer calls regionAdapter.submitlist, so the lateinit adapter has to
        // exist before setUpObserver registers it.
        setUpRecycler()
        setUpObserver()
    }

    private fun setUpObserver() {

        // Only the value 1 triggers anything in goToPage; other values are ignored.
        viewModel.gotoVal.observe(this) {
            goToPage(it)
        }
        viewModel.regionlist.observe(this) {
            regionAdapter.submitlist(it)
        }

        binding.textView11.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change sends the whole current field text to searchData, not just the
                // changed part.
                viewModel.searchData(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


    }

    private fun goToPage(it: Int) {

        // 1 requests back navigation
        when (it) {
            1 -> {
                onBackPressed()
            }
            else -> {

            }
        }

    }

    private fun setUpRecycler() {
        regionAdapter = RegionAdapter(this)
        binding.regionrecycler.adapter = regionAdapter
    }


    /**
     * super is never called, so leaving the screen depends entirely on a region already being
     * stored in SessionManager.
     */
    override fun onBackPressed() {
        if (SessionManager.getRegion() != null) {
            finish()
        } else {
            showToast(getString(R.string.select_region))
        }

    }

    private fun showToast(mess: String) {
        Toast.makeText(this, mess, Toast.LENGTH_SHORT).show()
    }

    override fun clickedRegion(regionModel: RegionModel) {
        // The currently stored region is passed as saved, but showandset only writes it to the
        // log.
        showandset(regionModel, SessionManager.getRegion())
    }

    /**
     * Common.getRealLanguage turns the region's language codes into entries with display names and
     * codes, which the dialog and locale use.
     */
    private fun showandset(data: RegionModel, saved: RegionModel?) {
        val lans = data.supportedLanguages ?: listOf()
        // Assigned only inside the dialog click handler, after the user picks an entry.
        lateinit var selectedLanguage: String
        val list = Common.getRealLanguage(this, lans)
        // The branch depends on the raw code count, not on list. For example, codes ["en","fr"]
        // open the dialog, while ["fr"] applies French directly.
        if (lans.size > 1) {
            builder?.setTitle(getString(R.string.app_lang))
                ?.setItems(Array(list.size) { list[it].language }) { dialog, which ->
                    selectedLanguage = list[which].language_code ?: "en"
                    // The chosen region's language list is narrowed to the chosen code, which
                    // falls back to "en" when the entry has no code.
                    data.supportedLanguages = listOf(selectedLanguage)
                    // SessionManager.savedRegion runs after this line, so saveRegion still
                    // receives the previously stored region as its second argument.
                    viewModel.saveRegion(data, SessionManager.getRegion())
                    SessionManager.savedRegion(data)
                    Timber.d("selectlan lan = $saved")
                    LanguageSetting.setLanguage(this, Locale(list[which].language_code ?: "en"))
                    dialog.cancel()
                    // The adapter reads SessionManager on each bind, so this redraw moves the
                    // check icon to the new region.
                    regionAdapter.notifyDataSetChanged()
                    val intent = Intent(this, MainActivity2::class.java)
                    // CLEAR_TOP removes any activities above an existing MainActivity2 in the
                    // task, and finish then removes this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }?.show()
        } else {
            // One code with a resolved entry uses that entry's code, or "en" if it has none. No
            // codes, or no resolved entries, fall back to "en". In this path supportedLanguages is
            // left unchanged.
            if (lans.isNotEmpty() && list.isNotEmpty())
                LanguageSetting.setLanguage(this, Locale(list[0].language_code ?: "en"))
            else
                LanguageSetting.setLanguage(this, Locale("en"))
            viewModel.saveRegion(data, SessionManager.getRegion())
            SessionManager.savedRegion(data)
            regionAdapter.notifyDataSetChanged()
            val intent = Intent(this, MainActivity2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

    }
}
