/*
 * Shows the settings screen by inflating a data-bound layout and attaching a SettingViewModel, and
 * it refreshes the region and currency labels from SessionManager on every resume. Navigation is
 * driven by the view model's gotoVal. Each non-zero page number goes to a handler that first logs
 * a Mixpanel event through the view model. The handler then opens an activity, an email app, a
 * browser tab or the store page, and afterwards the value is reset to 0.
 */
package com.solralia.hotelbooking.ui.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.FragmentSettingBinding
import com.solralia.hotelbooking.ui.about.AboutActivity2
import com.solralia.hotelbooking.ui.currency.CurrencyActivity2
import com.solralia.hotelbooking.ui.region.RegionActivity2
import com.solralia.hotelbooking.util.Constants
import com.solralia.hotelbooking.util.SessionManager

class SettingFragment : Fragment() {

    companion object {
        fun newInstance() = SettingFragment()
    }

    private lateinit var viewModel: SettingViewModel
    private lateinit var binding: FragmentSettingBinding
    private lateinit var viewModelFactory: SettingViewModelFactory
    /**
     * Stays null if binding setup throws, and in that case onCreateView returns no view.
     */
    private var mainview: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setUpBinding(inflater, container)
        return mainview
    }

    private fun setUpBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        val application = requireActivity().application
        try {
            viewModelFactory = SettingViewModelFactory(application)
            viewModel = ViewModelProvider(
                this, viewModelFactory
            ).get(SettingViewModel::class.java)
            binding.viewModel = viewModel
            // Lets binding expressions in the layout observe the view model's LiveData.
            binding.lifecycleOwner = this
            mainview = binding.root
            setObserver()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        checkandset()
    }

    private fun checkandset() {
        // Read on every resume rather than once, so a region stored while this fragment was paused
        // is shown on return.
        val region = SessionManager.getRegion()
        if (region != null) {
            binding.textView3.text = region.countryName
            binding.textView5.text = region.currencyCode
        }
    }

    private fun setObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so goToPage
        // never runs against a dead binding.
        viewModel.gotoVal.observe(viewLifecycleOwner,
            { page ->
                goToPage(page)
            })
    }

    private fun goToPage(page: Int) {
        // 0 is the idle value written after each dispatch; numbers outside 1 to 8 match no branch
        // but are still reset.
        if (page != 0) {
            when (page) {
                1 -> {
                    goToRegion()
                }

                2 -> {
                    goToCurrency()
                }

                3 -> {
                    goToAbout()
                }

                4 -> {
                    goToRating()
                }

                5 -> {
                    goToPrivacy()
                }

                6 -> {
                    goToContact()
                }
                //requestfeature
                7 -> {
                    requestFeature()
                }
                8 -> {
                    // Closes the host activity, leaving settings entirely.
                    requireActivity().finish()
                }
            }
            // LiveData replays its latest value to a new observer, so without this reset a
            // recreated view would repeat the last navigation.
            viewModel.itemClicked(0)
        }
    }

    private fun requestFeature() {
        viewModel.ClickedFeature()
        val RECIPIENT = Constants.MAIL_NEW_FEATURE
        // ACTION_SENDTO with a mailto URI is handled only by email apps; if none is installed,
        // startActivity throws and the error is only printed.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$RECIPIENT")
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.request_a_feature))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToContact() {
        viewModel.ClickedContact()
        val RECIPIENT = Constants.MAIL_CONTACT
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$RECIPIENT")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun goToPrivacy() {
        viewModel.ClickedPrivacy()
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()
        try {
            // Restricting the intent to Chrome means that on devices without it the launch throws
            // and no page opens.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(requireContext(), Uri.parse(Constants.URL_PRIVACY))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToRating() {
        viewModel.ClickedRating()
        val appPackageName = requireActivity().packageName
        // The market scheme needs a store app. When none resolves, ActivityNotFoundException falls
        // through to the web URL with the same id, for example details?id= followed by this app's
        // package name.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    private fun goToAbout() {
        viewModel.ClickedAbout()
        val intent = Intent(requireActivity(), AboutActivity2::class.java)
        startActivity(intent)
    }

    private fun goToCurrency() {
        viewModel.ClickedCurrency()
        val intent = Intent(requireActivity(), CurrencyActivity2::class.java)
        startActivity(intent)
    }

    private fun goToRegion() {
        viewModel.ClickedRegion()
        val intent = Intent(requireActivity(), RegionActivity2::class.java)
        startActivity(intent)
    }
}
