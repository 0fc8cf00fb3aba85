// Stand-in for LocalizationActivity (the library is not served here): an AppCompatActivity whose
// resources use the language kept by LanguageSetting.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting

open class LocalizationActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val locale = LanguageSetting.getLanguage(newBase)
        if (locale == null) {
            super.attachBaseContext(newBase)
        } else {
            val configuration = Configuration(newBase.resources.configuration)
            configuration.setLocale(locale)
            super.attachBaseContext(newBase.createConfigurationContext(configuration))
        }
    }
}
