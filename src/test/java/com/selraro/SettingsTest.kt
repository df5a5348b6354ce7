/*
 * Drives the settings screen's list preferences and checks the locale and night mode that
 * AppCompatDelegate ends up with. openSettings starts a fresh activity and opens settings from the
 * options menu. The choose extension clicks the preference, waits with idle, then taps a row of
 * the dialog it opened by position.
 */
package com.selraro

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /** Opens the list preference and taps the entry at this position. */
    private fun AppDriver.choose(key: String, position: Int) {
        (fragment as SettingsFragment).findPreference<ListPreference>(key)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // performItemClick takes the row view as well as its position and id, and getChildAt
        // returns only rows already laid out in the list.
        dialog.listView.performItemClick(dialog.listView.getChildAt(position), position, position.toLong())
        idle()
    }

    private fun openSettings() = AppDriver().apply {
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
        waitForScreen(R.id.nav_settings_content)
    }

    @Test
    fun optionsMenuOpensSettingsWhoseLanguageListAppliesTheLocale() {
        val app = openSettings()
        assertEquals("pt-PT", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        app.choose("user_language", 1)
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun themeListAppliesTheNightMode() {
        // Each choice recreates the activity, so each is made on a fresh start.
        openSettings().choose("app_theme", 1)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        openSettings().choose("app_theme", 0)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        openSettings().choose("app_theme", 2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
