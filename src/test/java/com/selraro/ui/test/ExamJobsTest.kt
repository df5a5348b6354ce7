package com.selraro.ui.test

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.color.MaterialColors
import com.selraro.AppDriver
import com.selraro.idle
import com.selraro.waitFor
import com.selraro.PreferencesKeys
import com.selraro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {
    @Test
    fun wizardThematicExamStartsOnlyWithSelectedTopics() {
        val app = AppDriver()
        app.click(R.id.category_b_button)
        app.waitForScreen(R.id.nav_exam_type_picker)
        app.click(R.id.test_type_thematic_button)
        app.waitForScreen(R.id.nav_exam_topic_selector)
        val chips = app.view<ChipGroup>(R.id.chipGroup)
        waitFor("the topics") { chips.childCount > 0 }
        assertEquals(listOf("Sinalização", "Prioridades", "Velocidade"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
        assertFalse(app.view<View>(R.id.startThemeTestButton).isEnabled)

        (chips.getChildAt(1) as Chip).performClick()
        idle()
        app.click(R.id.startThemeTestButton)
        app.waitForScreen(R.id.nav_exam)
        // Only the two questions of the chosen topic.
        waitFor("the thematic exam") { app.text(R.id.paging) == "1/2" }
    }

    @Test
    fun examAnswersPagesAndCorrects() {
        val app = AppDriver()
        app.startExam(R.id.category_b_button)
        val first = app.text(R.id.question)
        assertTrue(app.text(R.id.option1).isNotEmpty() && app.text(R.id.option2).isNotEmpty())
        assertFalse(app.view<View>(R.id.left_arrow).isEnabled)
        waitFor("the question picture") { app.view<ImageView>(R.id.question_image).drawable != null }
        waitFor("the timer to count down") { app.text(R.id.timer).startsWith("29:") }

        app.answer(right = true)
        waitFor("the next question") { app.text(R.id.paging) == "2/5" }
        app.click(R.id.left_arrow)
        waitFor("the first question again") { app.text(R.id.paging) == "1/5" && app.text(R.id.question) == first }
        val chosen = app.options.map { app.view<MaterialCardView>(it.first) }.single { it.elevation == 8f }
        assertEquals(AppDriver.rightAnswer(first), (chosen.getChildAt(0) as TextView).text.toString())

        app.click(R.id.endTestButton)
        app.clickInDialog(R.id.return_to_exam)
        assertEquals(R.id.nav_exam, app.destination)
        repeat(4) { app.answer(right = it != 0) }
        app.answer(right = true)
        app.clickInDialog(R.id.correct_exam)
        app.waitForScreen(R.id.nav_exam_correction)

        val stored = app.activity.getSharedPreferences(PreferencesKeys.PREFS_NAME, 0).getString(PreferencesKeys.UUIDS_PREFS_KEY, null)
        assertNotNull(stored)
    }

    @Test
    fun correctionShowsTheResultAndFinishesHome() {
        val app = AppDriver()
        app.takeExam()
        assertEquals(app.activity.getString(R.string.screen_correction_approved_label), app.text(R.id.result_text))
        assertEquals(app.activity.getString(R.string.screen_correction_label_good_score), app.text(R.id.result_description))
        val label = app.view<TextView>(R.id.result_text)
        assertEquals(MaterialColors.getColor(label, androidx.appcompat.R.attr.colorPrimary), label.currentTextColor)
        assertEquals(R.drawable.ok_car, shadowOf(app.view<ImageView>(R.id.result_image).drawable).createdFromResId)
        val table = app.view<RecyclerView>(R.id.topic_table)
        waitFor("the summary") { table.childCount == 4 }
        assertEquals("1", (table.getChildAt(2).findViewById<TextView>(R.id.correction_summary_value)).text.toString())
        app.click(R.id.button_finish_correction)
        app.waitForScreen(R.id.nav_exam_category)
    }

    @Test
    fun reviewStepsThroughTheCorrectedQuestions() {
        val app = AppDriver()
        app.takeExam()
        app.click(R.id.button_review_test)
        app.waitForScreen(R.id.nav_test_review_fragment)
        waitFor("the first question") { app.text(R.id.paging) == "1/5" }
        waitFor("the question picture") { app.view<ImageView>(R.id.question_image).drawable != null }
        // The first answer was the mistake: the right option and the chosen one both show.
        assertEquals(AppDriver.rightAnswer(app.text(R.id.question)), app.text(R.id.text_option_correct))
        assertEquals(View.VISIBLE, app.view<View>(R.id.card_view_option_incorrect).visibility)
        assertFalse(app.view<View>(R.id.left_arrow).isEnabled)
        app.click(R.id.right_arrow)
        waitFor("the second question") { app.text(R.id.paging) == "2/5" }
        assertEquals(AppDriver.rightAnswer(app.text(R.id.question)), app.text(R.id.text_option_correct))
        assertEquals(View.INVISIBLE, app.view<View>(R.id.card_view_option_incorrect).visibility)
    }
}
