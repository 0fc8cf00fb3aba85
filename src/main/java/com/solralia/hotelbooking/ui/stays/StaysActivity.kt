/*
 * Hosts the stays screen: it inflates the data-bound layout, feeds the view model's stayslist
 * LiveData into a StaysAdapter, and reacts to events collected from gotoVal. The activity is
 * itself the adapter's StaysInterface, so a tapped row flows back to
 * StaysViewModel.saveDestination. setUpBinding must run before the adapter and observers are set
 * up, because both reach their views through binding.
 */
package com.solralia.hotelbooking.ui.stays

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.ActivityStaysBinding
import com.solralia.hotelbooking.dataprovider.DestinationModel
import kotlinx.coroutines.flow.collectLatest

class StaysActivity:LocalizationActivity(),StaysInterface {

    private lateinit var binding: ActivityStaysBinding
    private lateinit var staysAdapter: StaysAdapter
    private val viewModel: StaysViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for dark status bar icons so they stay visible on the white bar set next.
        val controller =
            WindowInsetsControllerCompat(window,window.decorView)
        controller.isAppearanceLightStatusBars = true
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        setUpBinding()
    }

    private fun setUpBinding(){
        binding= DataBindingUtil.setContentView(this,R.layout.activity_stays)
        binding.viewModel=viewModel
        // Lets binding expressions in the layout observe LiveData from the view model.
        binding.lifecycleOwner=this
        binding.textView11.requestFocus()
        setRecyclerAdapter()
        setUpObservers()
    }

    private fun setRecyclerAdapter() {
        staysAdapter= StaysAdapter(this)
        binding.staysrecycler.adapter=staysAdapter
    }


    private fun setUpObservers() {
        // With collectLatest, a new event cancels handling of the previous one if that handling
        // has not finished.
        lifecycleScope.launchWhenStarted {
            viewModel.gotoVal.collectLatest {
                goToFunc(it)
            }
        }
        viewModel.stayslist.observe(this){
            staysAdapter.submitlist(it)
        }
    }

    /**
     * Only BACK acts here; AROUNDME and any other event fall into the empty branch.
     */
    private fun goToFunc(event: STAYSEVENTS) {
        when(event){
            STAYSEVENTS.BACK ->onBackPressed()
            else -> {}
        }
    }

    override fun itemSelected(it: DestinationModel) {
        viewModel.saveDestination(it)
    }
}
