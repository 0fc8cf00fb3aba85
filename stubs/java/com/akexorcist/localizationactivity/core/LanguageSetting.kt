// Stand-in for LocalizationActivity's LanguageSetting (the library is not served here): keeps the
// app language that every LocalizationActivity created afterwards uses.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

object LanguageSetting {
    private const val PREFS = "localization_activity"
    private const val KEY_LANGUAGE = "language"

    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
    }

    /** The language last set, or null when none was. */
    fun getLanguage(context: Context): Locale? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            ?.let { Locale.forLanguageTag(it) }
}
