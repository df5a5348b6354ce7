/*
 * Runs the account flows end to end through AppDriver and the test server: login with validation
 * and the linking of results taken while logged out, password recovery, account creation with its
 * conflict errors, the my-account screen with logout and delete, and session restore from a saved
 * token. Shared preferences hold the common state. The token key tells whether a session is held,
 * and the uuids key holds corrections not yet tied to a user.
 */
package com.selraro.ui.account

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.selraro.AppDriver
import com.selraro.MyApp
import com.selraro.PreferencesKeys
import com.selraro.R
import com.selraro.TestServer
import com.selraro.api.ApiClient
import com.selraro.api.ErrorType
import com.selraro.api.Result
import com.selraro.waitFor
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Returns the error text shown on a TextInputLayout, or null when it shows none.
     */
    private fun AppDriver.error(id: Int) = view<TextInputLayout>(id).error?.toString()

    /**
     * A getter, so each use fetches the preferences from the running application again.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences(PreferencesKeys.PREFS_NAME, 0)

    @Test
    fun loginValidatesSignsInAndLinksLocalResults() {
        val user = AppDriver.newUser()
        val app = AppDriver()
        app.takeExam()
        app.click(R.id.button_finish_correction)
        app.waitForScreen(R.id.nav_exam_category)
        // Finishing a correction while logged out leaves its uuid under the uuids key, and that
        // entry is what login later links.
        assertTrue(prefs.contains(PreferencesKeys.UUIDS_PREFS_KEY))

        app.drawer(R.id.menu_drawer_item_my_account)
        app.waitForScreen(R.id.nav_login)
        assertEquals(View.GONE, app.view<View>(R.id.card_login_required_for_feature).visibility)
        // A space makes the user name invalid, so the error shows and the button stays disabled
        // even with a password typed.
        app.type(R.id.text_username_value, "a b")
        app.type(R.id.text_password_value, "secret1")
        assertTrue(app.error(R.id.text_username) != null)
        assertFalse(app.view<View>(R.id.button_login).isEnabled)
        app.type(R.id.text_username_value, user)
        assertNull(app.error(R.id.text_username))

        app.type(R.id.text_password_value, "wrong-password")
        app.click(R.id.button_login)
        // A wrong password keeps the user on the login screen, with the error on the password
        // field rather than the user name.
        waitFor("the login error") { app.error(R.id.text_password) != null }
        assertEquals(R.id.nav_login, app.destination)

        app.type(R.id.text_password_value, "secret1")
        app.click(R.id.button_login)
        app.waitForScreen(R.id.nav_exam_category)
        assertTrue(prefs.getString(PreferencesKeys.KEY_TOKEN, null) != null)
        // The result taken while logged out now belongs to the user.
        waitFor("the linked result") { !prefs.contains(PreferencesKeys.UUIDS_PREFS_KEY) }
        // The uuids key goes away once linking is done, so after that wait this history read
        // includes the result taken before login.
        val history = runBlocking { ApiClient().getTestsHistory("Bearer " + prefs.getString(PreferencesKeys.KEY_TOKEN, null)) }
        assertEquals(1, (history as Result.Success).data.size)
    }

    @Test
    fun recoverPasswordSendsTheEmailAndCancelCloses() {
        val user = AppDriver.newUser()
        val app = AppDriver()
        app.drawer(R.id.menu_drawer_item_my_account)
        app.waitForScreen(R.id.nav_login)
        app.click(R.id.button_recover_password)
        app.clickInDialog(R.id.cancelButton)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        app.click(R.id.button_recover_password)
        // The dialog's e-mail field is filled directly; sending it has to cost exactly one
        // request, checked against the counter taken first.
        app.dialogWith(R.id.emailEditText).findViewById<android.widget.EditText>(R.id.emailEditText).setText("$user@example.org")
        val before = TestServer.server.requests()
        app.clickInDialog(R.id.sendButton)
        waitFor("the dialog to close") { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(before + 1, TestServer.server.requests())
    }

    @Test
    fun createAccountValidatesAndReportsServerConflicts() {
        val taken = AppDriver.newUser()
        val app = AppDriver()
        app.drawer(R.id.menu_drawer_item_my_account)
        app.waitForScreen(R.id.nav_login)
        app.click(R.id.button_create_account)
        app.waitForScreen(R.id.createAccountFragment)
        app.type(R.id.text_username_value, taken)
        app.type(R.id.text_email_value, "not-an-email")
        app.type(R.id.text_password_value, "secret1")
        assertTrue(app.error(R.id.text_email) != null)
        // The e-mail error alone blocks the button, so nothing is sent yet.
        assertFalse(app.view<View>(R.id.button_create_account).isEnabled)

        app.type(R.id.text_email_value, "new_$taken@example.org")
        app.click(R.id.button_create_account)
        // newUser has already registered this name, so the server's conflict is shown on the
        // username field and the screen stays put.
        waitFor("the username conflict") { app.error(R.id.text_username) != null }
        assertEquals(R.id.createAccountFragment, app.destination)

        app.type(R.id.text_username_value, "new_$taken")
        // A fresh name with the taken address gives the e-mail conflict instead.
        app.type(R.id.text_email_value, "$taken@example.org")
        app.click(R.id.button_create_account)
        waitFor("the e-mail conflict") { app.error(R.id.text_email) != null }

        app.type(R.id.text_email_value, "new_$taken@example.org")
        app.click(R.id.button_create_account)
        app.waitForScreen(R.id.nav_login)
    }

    @Test
    fun myAccountShowsTheAccountLogsOutAndDeletes() {
        val user = AppDriver.newUser()
        val app = AppDriver()
        app.login(user, "secret1")
        app.drawer(R.id.menu_drawer_item_my_account)
        app.waitForScreen(R.id.nav_my_account)
        assertEquals(user, app.text(R.id.text_view_username_value))
        assertEquals("$user@example.org", app.text(R.id.text_view_email_value))
        // User-since is the day the account was created, here today in UTC, in dd/MM/yyyy form.
        assertEquals(LocalDate.now(java.time.ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), app.text(R.id.text_view_user_since_value))
        app.click(R.id.button_change_password)
        app.dialogWith(R.id.emailEditText)
        app.clickInDialog(R.id.cancelButton)

        app.click(R.id.button_logout)
        app.waitForScreen(R.id.nav_exam_category)
        assertNull(prefs.getString(PreferencesKeys.KEY_TOKEN, null))

        app.login(user, "secret1")
        // The token is kept so the server can be asked about the account after deletion.
        val token = prefs.getString(PreferencesKeys.KEY_TOKEN, null)!!
        app.drawer(R.id.menu_drawer_item_my_account)
        app.waitForScreen(R.id.nav_my_account)
        app.click(R.id.button_delete_account)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // Cancelling the first confirmation has to leave the account and the screen as they are.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.click(R.id.button_delete_account)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Back to the screen before, once, though the dialog was opened twice.
        app.waitForScreen(R.id.nav_exam_category)
        assertNull(prefs.getString(PreferencesKeys.KEY_TOKEN, null))
        // The deleted account's token is now refused, which ApiClient reports as a lost session.
        val gone = runBlocking { ApiClient().account(token) }
        assertEquals(ErrorType.LOST_SESSION, (gone as Result.Error).errorType)
    }

    /** The process starting again, with the token it saved before: MyApp restores the session. */
    private fun restartWithToken(token: String): AppDriver {
        // commit writes synchronously, so the token is stored before onCreate runs again on the
        // live application and repeats its start-up, session restore included.
        prefs.edit().putString(PreferencesKeys.KEY_TOKEN, token).commit()
        (RuntimeEnvironment.getApplication() as MyApp).onCreate()
        return AppDriver()
    }

    @Test
    fun savedTokenRestoresTheSessionUnlessExpired() {
        val user = AppDriver.newUser()
        val now = System.currentTimeMillis() / 1000
        // Token expiry is in epoch seconds, here one hour ahead.
        val app = restartWithToken(TestServer.server.token(user, now + 3600))
        waitFor("the restored session") { app.activity.mainViewModel.isLoggedIn() }
        app.drawer(R.id.menu_drawer_item_my_account)
        app.waitForScreen(R.id.nav_my_account)
        assertEquals(user, app.text(R.id.text_view_username_value))
    }

    @Test
    fun expiredSavedTokenCountsAsLoggedOut() {
        val user = AppDriver.newUser()
        val app = restartWithToken(TestServer.server.token(user, System.currentTimeMillis() / 1000 - 3600))
        // There is no state to wait for when restore fails, so a fixed pause lets the restore
        // begun in onCreate finish before the drawer is used.
        Thread.sleep(500)
        app.drawer(R.id.menu_drawer_item_my_account)
        app.waitForScreen(R.id.nav_login)
        assertFalse(app.activity.mainViewModel.isLoggedIn())
    }
}
