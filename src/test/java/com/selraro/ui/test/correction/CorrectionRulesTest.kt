package com.selraro.ui.test.correction

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selraro.AppDriver
import com.selraro.R
import com.selraro.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CorrectionRulesTest {
    private fun AppDriver.summary(): List<String> {
        val table = view<RecyclerView>(R.id.topic_table)
        waitFor("the summary") { table.childCount == 4 }
        return (0 until 4).map { table.getChildAt(it).findViewById<TextView>(R.id.correction_summary_value).text.toString() }
    }

    @Test
    fun timeShowsInSecondsUnderAMinuteThenInMinutes() {
        val app = AppDriver()
        app.takeExam(timeSpent = Duration.ofSeconds(45))
        assertEquals(listOf("45 s", "4", "1", "9 s"), app.summary())

        app.click(R.id.button_finish_correction)
        app.waitForScreen(R.id.nav_exam_category)
        app.takeExam(timeSpent = Duration.ofSeconds(150))
        assertEquals(listOf("2 min", "4", "1", "30 s"), app.summary())
    }

    private fun reviewThrottledAfterAskingAgo(ago: Duration?): Boolean {
        val app = AppDriver()
        if (ago != null) {
            app.activity.getSharedPreferences("review_prefs", 0).edit()
                .putLong("last_request_time", System.currentTimeMillis() - ago.toMillis()).commit()
        }
        ShadowLog.clear()
        app.takeExam()
        return ShadowLog.getLogsForTag("ReviewInfo").any { it.msg.contains("throttled") }
    }

    @Test
    fun approvedResultAsksForAReviewAtMostOnceAWeek() {
        assertEquals(false, reviewThrottledAfterAskingAgo(null))
        assertEquals(true, reviewThrottledAfterAskingAgo(Duration.ofDays(6)))
        assertEquals(false, reviewThrottledAfterAskingAgo(Duration.ofDays(8)))
    }
}
