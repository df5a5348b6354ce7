/*
 * Walks through the statistics screen from login to a filled-in dashboard. A new user first meets
 * the login card and then empty statistics. Two exams are taken with set mistakes and durations,
 * and the statistics screen then shows counts, times, the warning band and the animated score bar
 * that follow from them.
 */
package com.selraro.ui.stats

import android.os.Looper
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.selraro.AppDriver
import com.selraro.R
import com.selraro.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatisticsJobTest {
    @Test
    fun statisticsAsksForLoginThenShowsTheScore() {
        val user = AppDriver.newUser()
        val app = AppDriver()
        app.drawer(R.id.menu_drawer_evaluator)
        app.waitForScreen(R.id.nav_login)
        assertEquals(View.VISIBLE, app.view<View>(R.id.card_login_required_for_feature).visibility)
        app.signIn(user, "secret1")
        app.waitForScreen(R.id.nav_statistics)
        waitFor("the empty statistics") { app.text(R.id.text_number_tests_done) == "0" }

        // takeExam starts from the category buttons, so the exam category screen must be showing
        // first.
        app.drawer(R.id.menu_drawer_item_exam_category)
        app.waitForScreen(R.id.nav_exam_category)
        // Idling the main looper for 90 s, and then 30 s, advances the exam timer by that much
        // before each correction.
        app.takeExam(mistakes = 0, timeSpent = Duration.ofSeconds(90))
        app.click(R.id.button_finish_correction)
        app.takeExam(mistakes = 2, timeSpent = Duration.ofSeconds(30))
        app.click(R.id.button_finish_correction)
        app.drawer(R.id.menu_drawer_evaluator)
        app.waitForScreen(R.id.nav_statistics)
        waitFor("the statistics") { app.text(R.id.text_number_tests_done) == "2" }

        // Worked numbers: 0 and 2 mistakes over 5 questions each give 10 answered, 8 right, 2
        // wrong, one pass and one fail. 90 s plus 30 s gives an average of 60 s, shown as 1 min,
        // and a total of 120 s, shown as 2 Minutos.
        assertEquals(listOf("1", "1", "10", "8", "2", "1 min", "2 Minutos"), listOf(
            R.id.text_number_tests_approved, R.id.text_number_tests_failed, R.id.text_number_questions_answered,
            R.id.text_number_questions_correct, R.id.text_number_questions_wrong, R.id.text_average_test_time, R.id.text_total_time,
        ).map { app.text(it) })
        // One of two passed: 50%, the warning band.
        assertEquals(app.activity.getString(R.string.statistics_success_rate_mid, 50), app.text(R.id.text_warning))
        // The color is resolved from the theme attribute on the card itself, so the check follows
        // whatever the theme defines.
        val card = app.view<MaterialCardView>(R.id.card_warning)
        assertEquals(MaterialColors.getColor(card, R.attr.colorWarningContainer), card.cardBackgroundColor.defaultColor)
        // The thermometer animates to the approval ratio over 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The field is private, so reflection reads the value the view has animated to. After the
        // idle above it should sit exactly on the ratio.
        val score = PreparationScore::class.java.getDeclaredField("animatedScore").apply { isAccessible = true }
        assertEquals(50f, score.getFloat(app.view(R.id.preparation_score)))
        // Below the 83 px band of the percentage, the bar has room inside its two 8 px borders.
        assertTrue(app.view<View>(R.id.preparation_score).height > 83 + 2 * 8)
    }
}
