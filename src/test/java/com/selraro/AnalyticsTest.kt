/*
 * Robolectric test that drives the app through an exam, its correction and a language change in
 * settings. It then checks that the matching analytics events arrive, each recorded by a listener
 * as its name plus one label.
 */
package com.selraro

import androidx.preference.ListPreference
import com.google.android.gms.measurement.api.AppMeasurementSdk
import java.util.Collections
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun screensLanguageAndReviewRequestsReachFirebaseAnalytics() {
        val app = AppDriver()
        // Firebase Analytics hands each event it records to its measurement listeners.
        val events = Collections.synchronizedList(mutableListOf<String>())
        // The label is the first present of item_name, item_id and _sn, so each expected entry
        // pairs an event name with one of these.
        AppMeasurementSdk.getInstance(app.activity).registerOnMeasurementEventListener { _, name, params, _ ->
            events.add("$name ${params.getString("item_name") ?: params.getString("item_id") ?: params.getString("_sn")}")
        }
        app.takeExam()
        app.activity.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
        app.waitForScreen(R.id.nav_settings_content)
        (app.fragment as SettingsFragment).findPreference<ListPreference>("user_language")!!.value = "en"

        // containsAll ignores order and extra events, so other events logged along the way do not
        // fail the test.
        val expected = listOf("_vs TestType", "_vs TestCorrection", "view_item review", "select_content en")
        // The measurement service records events on its own worker threads.
        runCatching { waitFor("the analytics events", seconds = 30) { events.containsAll(expected) } }
        assertTrue(events.toString(), events.containsAll(expected))
    }
}
