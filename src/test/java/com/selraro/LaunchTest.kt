/*
 * Checks a first launch through AppDriver. The application class is MyApp, and the activity has
 * its view model, toolbar, drawer and category buttons. It opens on the exam category screen, sets
 * the app locale to pt-PT and turns the first-open flag off. A second AppDriver, after the locale
 * is switched to English, shows that a later launch leaves the chosen language in place.
 */
package com.selraro

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launchShowsToolbarDrawerAndCategoriesAndSetsPortugueseOnce() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PreferencesKeys.PREFS_NAME, 0)
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        val app = AppDriver()
        assertNotNull(app.activity.mainViewModel)
        assertNotNull(app.view<MaterialToolbar>(R.id.toolbar))
        assertNotNull(app.view<DrawerLayout>(R.id.drawer_layout))
        assertNotNull(app.view(R.id.category_a_button))
        assertEquals(R.id.nav_exam_category, app.destination)
        assertEquals("pt-PT", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The flag reads true when absent, so false here means the launch wrote it.
        assertFalse(prefs.getBoolean(PreferencesKeys.KEY_FIRST_OPEN, true))

        // A later launch keeps the language chosen since.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
        AppDriver()
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
