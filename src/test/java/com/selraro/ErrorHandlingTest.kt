package com.selraro

import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.selraro.api.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ErrorHandlingTest {
    /** Logs a new user in and opens the history while the server is down, up to its error dialog. */
    private fun historyFailedToLoad(): AppDriver {
        val app = AppDriver()
        app.login(AppDriver.newUser(), "secret1")
        TestServer.whileDown {
            app.drawer(R.id.menu_drawer_historic)
            app.waitForScreen(R.id.nav_history)
            app.dialogWith(R.id.button_retry)
        }
        return app
    }

    @Test
    fun serverFailureOffersRetryAndBackToHome() {
        val app = historyFailedToLoad()
        app.clickInDialog(R.id.button_retry)
        waitFor("the error dialog to close") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.button_retry) == null || !ShadowDialog.getLatestDialog().isShowing }
        // The retried request reached the server: the (empty) history arrived and nothing failed.
        assertEquals(R.id.nav_history, app.destination)
        assertEquals(0, app.view<TableLayout>(R.id.table_history_content).childCount)

        TestServer.whileDown {
            app.drawer(R.id.menu_drawer_evaluator)
            app.waitForScreen(R.id.nav_statistics)
            app.clickInDialog(R.id.button_back_to_home)
        }
        app.waitForScreen(R.id.nav_exam_category)
    }

    @Test
    fun errorDialogIsNotShownTwiceWhenTheScreenTurns() {
        val app = historyFailedToLoad()
        app.recreate()
        // The screen fetches again and succeeds, which closes the one error dialog it shows.
        waitFor("no error dialog") { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.button_retry) != null } }
        assertEquals(R.id.nav_history, app.destination)
    }

    @Test
    fun lostSessionShowsANoticeAndReturnsToTheStart() {
        val user = AppDriver.newUser()
        val app = AppDriver()
        app.login(user, "secret1")
        val token = RuntimeEnvironment.getApplication().getSharedPreferences(PreferencesKeys.PREFS_NAME, 0)
            .getString(PreferencesKeys.KEY_TOKEN, null)!!
        // The account goes away behind the app's back: the server now refuses the token.
        runBlocking { ApiClient().deleteAccount("Bearer $token") }
        app.drawer(R.id.menu_drawer_evaluator)
        waitFor("the start screen") { app.destination == R.id.nav_exam_category }
        val notice = app.activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        assertEquals("Login expirado, por favor inicie sessao novamente", notice.text.toString())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
