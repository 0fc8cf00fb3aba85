/*
 * Shows SettingFragment in the activity's content view. The transaction runs only on a fresh
 * start, because after recreation the fragment manager restores the fragment itself and adding it
 * again would duplicate it.
 */
package com.solralia.hotelbooking.ui.setting

import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity

/**
 * Hosts SettingFragment, whose close row finishes this activity.
 */
class SettingActivity : LocalizationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingFragment.newInstance())
                .commit()
        }
    }
}
