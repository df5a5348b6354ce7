/*
 * Checks account rules without the UI: field validation in the login and create-account view
 * models, the token expiry leeway in AccountRepository, and the date formatting in
 * MyAccountFragment. Each isButtonEnabled LiveData gets an empty observer before it is read,
 * because a LiveData built from others only updates while observed.
 */
package com.selraro.ui.account

import android.app.Application
import com.selraro.PreferencesKeys
import com.selraro.TestServer
import com.selraro.api.AccountRepository
import com.selraro.api.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val repository = AccountRepository(app)

    @Test
    fun loginFormNeedsAValidUsernameAndAPassword() {
        val viewModel = LoginViewModel(repository, ApiService(repository), app)
        viewModel.isButtonEnabled.observeForever {}
        // check feeds one pair of fields and returns the form state the view model holds
        // afterwards.
        fun check(username: String, password: String) = viewModel.apply { loginFormDataChanged(username, password) }.loginFormState.value!!

        assertNull(check("a", "pw").usernameError)
        assertNotNull(check("with space", "pw").usernameError)
        // A 51-character name fails, so the length limit is at most 50; a one-character name
        // passes above.
        assertNotNull(check("x".repeat(51), "pw").usernameError)
        assertFalse(viewModel.isButtonEnabled.value!!)
        // Dots, hyphens, digits, @ and underscores are all accepted in a user name.
        assertTrue(check("jo.ana-1@x_y", "pw").isDataValid)
        assertTrue(viewModel.isButtonEnabled.value!!)
        // A blank field makes the form invalid again.
        assertFalse(check("a", " ").isDataValid)
    }

    @Test
    fun createAccountFormChecksEachField() {
        val viewModel = CreateAccountViewModel(ApiService(repository))
        viewModel.isButtonEnabled.observeForever {}
        // Each call validates all three fields again; both a@b and a string with no @ count as
        // invalid e-mail.
        viewModel.validateForm("a@b", "ana", "secret1")
        assertNotNull(viewModel.emailError.value)
        viewModel.validateForm("no-at-sign", "ana", "secret1")
        assertNotNull(viewModel.emailError.value)
        viewModel.validateForm("ana@example.org", "a b", "secret")
        assertNotNull(viewModel.usernameError.value)
        viewModel.validateForm("ana@example.org", "ana", "short")
        assertNotNull(viewModel.passwordError.value)
        assertFalse(viewModel.isFormReadyToSubmit.value!!)
        viewModel.validateForm("ana@example.org", "ana", "secret")
        // The elvis chain yields null only when all three errors are null.
        assertNull(viewModel.emailError.value ?: viewModel.usernameError.value ?: viewModel.passwordError.value)
        assertTrue(viewModel.isButtonEnabled.value!!)
        viewModel.validateForm("ana@example.org", "", "secret")
        assertFalse(viewModel.isFormReadyToSubmit.value!!)
    }

    @Test
    fun tokenStaysValidWithinTheExpiryLeeway() {
        // Starts the test server, whose token helper builds the token below.
        TestServer.url
        val user = com.selraro.AppDriver.newUser()
        // The token expires one second from now; after the 2.1-second sleep it is past expiry but
        // still accepted.
        val token = TestServer.server.token(user, System.currentTimeMillis() / 1000 + 1)
        app.getSharedPreferences(PreferencesKeys.PREFS_NAME, 0).edit().putString(PreferencesKeys.KEY_TOKEN, token).commit()
        runBlocking { repository.loadUserFromCache() }
        assertTrue(repository.isLoggedIn)
        Thread.sleep(2100)
        // Expired by now, but within the 300 seconds of leeway.
        assertTrue(repository.isLoggedIn)
        assertEquals(user, repository.getLoggedInUser()!!.userName)
        repository.logout()
        assertFalse(repository.isLoggedIn)
        assertNull(app.getSharedPreferences(PreferencesKeys.PREFS_NAME, 0).getString(PreferencesKeys.KEY_TOKEN, null))
    }

    @Test
    fun memberSinceIsADayOrStars() {
        // extractDate is private, so it is reached by reflection with access forced on.
        val extract = MyAccountFragment::class.java.getDeclaredMethod("extractDate", String::class.java).apply { isAccessible = true }
        val fragment = MyAccountFragment()
        // Only the whole-second UTC form parses to a day; an empty string or a timestamp with
        // milliseconds gives two stars.
        assertEquals("05/03/2024", extract.invoke(fragment, "2024-03-05T23:59:59Z"))
        assertEquals("**", extract.invoke(fragment, ""))
        assertEquals("**", extract.invoke(fragment, "2024-03-05T23:59:59.123Z"))
    }
}
