/*
 * Checks the rules behind the statistics numbers without taking exams. One test calls the private
 * populateScoreChart with ratios at each band edge and checks the warning card's color and text.
 * The other feeds second counts to formatTotalTime and checks how minutes and hours are written.
 */
package com.selraro.ui.stats

import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.selraro.AppDriver
import com.selraro.R
import com.selraro.api.model.Statistics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsRulesTest {
    @Test
    fun warningCardFollowsTheApprovalRatioBands() {
        val user = AppDriver.newUser()
        val app = AppDriver()
        app.login(user, "secret1")
        app.drawer(R.id.menu_drawer_evaluator)
        app.waitForScreen(R.id.nav_statistics)
        val fragment = app.fragment as StatisticsFragment
        val populate = StatisticsFragment::class.java.getDeclaredMethod("populateScoreChart", Statistics::class.java)
            .apply { isAccessible = true }
        val card = app.view<MaterialCardView>(R.id.card_warning)

        // Each band is tried at both edges: 0–49 error, 50–84 warning and 85–100 success. Moving a
        // boundary by one breaks an assertion.
        val bands = mapOf(
            0 to (com.google.android.material.R.attr.colorErrorContainer to R.string.statistics_success_rate_low),
            49 to (com.google.android.material.R.attr.colorErrorContainer to R.string.statistics_success_rate_low),
            50 to (R.attr.colorWarningContainer to R.string.statistics_success_rate_mid),
            84 to (R.attr.colorWarningContainer to R.string.statistics_success_rate_mid),
            85 to (R.attr.colorSuccessContainer to R.string.statistics_success_rate_high),
            100 to (R.attr.colorSuccessContainer to R.string.statistics_success_rate_high),
        )
        for ((ratio, band) in bands) {
            // Only the approval ratio is set; the other counts are zero and the lists are empty,
            // so only the ratio changes between calls.
            populate.invoke(fragment, Statistics(0, 0, 0, 0, 0, 0, 0, emptyList(), false, ratio, emptyList(), 0))
            assertEquals("ratio $ratio", MaterialColors.getColor(card, band.first), card.cardBackgroundColor.defaultColor)
            assertEquals(app.activity.getString(band.second, ratio), app.text(R.id.text_warning))
        }
    }

    @Test
    fun totalTimeDropsSecondsAndShowsHoursFromAnHour() {
        // The fragment is never attached; formatTotalTime is called on it directly.
        val fragment = StatisticsFragment()
        assertEquals("0 Minutos", fragment.formatTotalTime(59))
        // 150 s is 2.5 minutes and shows as 2, so seconds are dropped, not rounded. 3725 s is 1 h
        // plus 125 s, which shows as 1 hour and 2 minutes.
        assertEquals("2 Minutos", fragment.formatTotalTime(150))
        assertEquals("1 Horas e 0 Minutos", fragment.formatTotalTime(3600))
        assertEquals("1 Horas e 2 Minutos", fragment.formatTotalTime(3725))
    }
}
