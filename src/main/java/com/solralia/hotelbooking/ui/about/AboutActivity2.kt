/*
 * Shows the about screen: onCreate sets a white status bar with dark icons, then inflates the
 * data-bound layout, whose back image returns through onBackPressed.
 */
package com.solralia.hotelbooking.ui.about

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.ActivityAboutBinding

class AboutActivity2 : LocalizationActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark icons are asked for because the bar is painted white on the next line, where light
        // icons would not show.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        window.statusBarColor =
            ContextCompat.getColor(this@AboutActivity2, R.color.white)
        setUpBinding()
    }

    private fun setUpBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        binding.imageView9.setOnClickListener { onBackPressed() }
    }
}
