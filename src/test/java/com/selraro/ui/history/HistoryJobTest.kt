/*
 * Drives the history screen as a user would. Two category B exams are taken before signing in, and
 * the history first asks for a login. Once the new user signs in, it lists both exams with a date,
 * the category, the mistake count and a pass or fail icon. It then goes to settings and back to
 * check that the list is refreshed in place.
 */
package com.selraro.ui.history

import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.selraro.AppDriver
import com.selraro.R
import com.selraro.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryJobTest {
    @Test
    fun historyAsksForLoginThenListsEachTest() {
        val user = AppDriver.newUser()
        val app = AppDriver()
        // Out of five questions, one mistake passes and three fail, which gives the passed and
        // failed icons checked below.
        app.takeExam(mistakes = 1)
        app.click(R.id.button_finish_correction)
        app.takeExam(mistakes = 3)
        app.click(R.id.button_finish_correction)

        app.drawer(R.id.menu_drawer_historic)
        app.waitForScreen(R.id.nav_login)
        assertEquals(View.VISIBLE, app.view<View>(R.id.card_login_required_for_feature).visibility)
        app.signIn(user, "secret1")
        app.waitForScreen(R.id.nav_history)

        val table = app.view<TableLayout>(R.id.table_history_content)
        waitFor("the history") { table.childCount == 2 }
        val rows = (0 until 2).map { table.getChildAt(it) as TableRow }
        val cells = rows.map { row -> (0 until 3).map { (row.getChildAt(it) as TextView).text.toString() } }
        // Only the shape of the date is checked, two digits per field, because the times depend on
        // the clock.
        assertTrue(cells.all { it[0].matches(Regex("\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d")) })
        assertEquals(listOf(listOf("B", "1"), listOf("B", "3")), cells.map { it.drop(1) })
        // createdFromResId gives the drawable resource each icon was built from, so the check can
        // compare it with R.drawable ids.
        val icons = rows.map { shadowOf((it.getChildAt(3) as ImageView).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.passed_test, R.drawable.fail_test), icons)

        // Back from another screen, the kept list and then a fresh one arrive: each replaces the rows.
        val viewModel = ViewModelProvider(app.fragment)[HistoryFragmentViewModel::class.java]
        // This is held by identity, so the wait below ends only when a new list object is posted.
        // A row count of 2 rather than 4 then shows that the rows were replaced, not appended.
        val kept = viewModel.history.value
        assertTrue(shadowOf(app.activity).clickMenuItem(R.id.action_settings))
        app.waitForScreen(R.id.nav_settings_content)
        assertTrue(app.activity.onSupportNavigateUp())
        app.waitForScreen(R.id.nav_history)
        waitFor("the fresh history") { viewModel.history.value !== kept }
        assertEquals(2, app.view<TableLayout>(R.id.table_history_content).childCount)
    }
}
