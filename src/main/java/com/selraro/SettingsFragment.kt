/*
 * Shows the preference screen, selects the language entry matching the current app locale, and
 * fills the theme list with labels and night-mode values. A listener applies language and theme
 * changes at once. It is registered in onResume and unregistered in onPause, so changes are
 * applied only while the screen is visible. The listener is kept in a field so the same instance
 * is unregistered; this strong reference also keeps it from being collected while registered,
 * because SharedPreferences holds listeners only weakly.
 */
package com.selraro

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.selraro.analytics.TrackingUtil

private const val USER_LANG_KEY = "user_language"

private const val APP_THEME_KEY = "app_theme"

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)

        selectAppLanguage()
        fillThemePreference(rootKey)
    }

    /**
     * Uses the first application locale's tag, for example "pt-PT". When no app locale is set,
     * currentLang is null and findIndexOfValue returns -1, so nothing is selected.
     */
    private fun selectAppLanguage() {
        val locales = AppCompatDelegate.getApplicationLocales()
        val currentLang = locales.get(0)?.toLanguageTag()
        val index = findPreference<ListPreference>(USER_LANG_KEY)?.findIndexOfValue(currentLang)
        if (index != null && index >= 0) {
            findPreference<ListPreference>(USER_LANG_KEY)?.setValueIndex(index)
        }
    }

    /**
     * Entries and values are aligned by index: the label at position i stores the value at
     * position i. For example, the dark label stores MODE_NIGHT_YES as a string, because
     * ListPreference keeps only strings.
     */
    private fun fillThemePreference(rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)

        // Theme labels and their night mode values
        val entries = arrayOf(
            getString(R.string.screen_preferences_theme_light),
            getString(R.string.screen_preferences_theme_dark),
            getString(R.string.screen_preferences_theme_system)
        )
        val values = arrayOf(
            AppCompatDelegate.MODE_NIGHT_NO.toString(),
            AppCompatDelegate.MODE_NIGHT_YES.toString(),
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.toString()
        )

        val themePreference = findPreference<ListPreference>(APP_THEME_KEY)
        themePreference?.entries = entries
        themePreference?.entryValues = values
    }

    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->

            when (key) {
                USER_LANG_KEY -> {
                    // Falls back to "pt-PT" when no language has been stored. The selection is
                    // logged only when a code was read.
                    val langCode = sharedPreferences.getString(USER_LANG_KEY, "pt-PT")
                    // Apply locale immediately
                    val localeList = LocaleListCompat.forLanguageTags(langCode)
                    AppCompatDelegate.setApplicationLocales(localeList)
                    langCode?.let {
                        TrackingUtil(requireContext()).logLanguageSelected(it)
                    }
                }

                APP_THEME_KEY -> {
                    // The default is the light entry. toInt() only ever sees values from the array
                    // above.
                    val modeString = sharedPreferences.getString(APP_THEME_KEY, AppCompatDelegate.MODE_NIGHT_NO.toString())
                    modeString?.let {
                        AppCompatDelegate.setDefaultNightMode(modeString.toInt())
                    }

                }
            }
        }

    override fun onResume() {
        super.onResume()
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        // The settings screen is tracked on every resume, not only the first one.
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.Settings)
    }

    override fun onPause() {
        super.onPause()
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }
}
