/*
 * Keeps the signed-in user in memory and the ID token in private SharedPreferences. login sends
 * credentials through ApiClient, saves the returned token, then fetches the account with it, and
 * loadUserFromCache runs that same account fetch from the stored token. getUserAccount is the only
 * place that sets user, and logout clears both memory and storage.
 */
package com.selraro.api

import android.content.Context
import com.auth0.android.jwt.JWT
import com.selraro.PreferencesKeys
import com.selraro.api.model.LoggedInUser
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class that requests authentication and user information from the remote data source and maintains an in-memory cache of login status and user credentials information.
 */

@Singleton
class AccountRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private var user: LoggedInUser? = null

    /**
     * Recomputed on each read and false when there is no user or token, so a cached user reads as
     * logged out once its token expires, though user itself is not cleared.
     */
    val isLoggedIn: Boolean
        get() = user?.token?.let { isTokenValid(it) } ?: false

    fun getLoggedInUser() : LoggedInUser? {
        return if (isLoggedIn) user else null
    }

    /**
     * Does nothing without a stored token, and the account result is discarded, so on failure user
     * keeps its previous value.
     */
    suspend fun loadUserFromCache() {
        val token = loadToken()
        token?.let {
            getUserAccount(it) // actualiza this.user
        }
    }

    fun logout() {
        user = null
        clearToken()
    }

    /**
     * Try to login using username and password taken from input
     */
    suspend fun login(username: String, password: String, rememberMe: Boolean) : Result<LoggedInUser> {
        val dataSource = ApiClient()
        val result = dataSource.login(username, password, rememberMe)

        return when(result){
            is Result.Success -> {
                // The token is saved before the account fetch, so it stays stored even if that
                // fetch fails, and the returned Error then comes from the fetch.
                saveToken(result.data.idToken)
                getUserAccount(result.data.idToken)
            }
            is Result.Error -> result
        }
    }

    private fun isTokenValid(token: String): Boolean {
        val jwt = JWT(token)
        // 300 is a leeway in seconds, so a token whose expiry passed four minutes ago still counts
        // as valid.
        return !jwt.isExpired(300)
    }

    private suspend fun getUserAccount(idToken: String): Result<LoggedInUser> {
        val dataSource = ApiClient()
        val result = dataSource.account(idToken)

        return when (result) {
            is Result.Success -> {
                val loggedInUser =
                    LoggedInUser(
                        userName = result.data.login,
                        email = result.data.email,
                        lastModificationDate = result.data.lastModifiedDate,
                        createdDate = result.data.createdDate,
                        token = idToken
                    )
                user = loggedInUser
                Result.Success(loggedInUser)
            }
            is Result.Error -> result
        }
    }

    private fun saveToken(token: String) {
        val prefs = context.getSharedPreferences(PreferencesKeys.PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putString(PreferencesKeys.KEY_TOKEN, token).apply()
    }

    private fun clearToken() {
        val prefs = context.getSharedPreferences(PreferencesKeys.PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().remove(PreferencesKeys.KEY_TOKEN).apply()
    }

    private fun loadToken(): String? {
        val prefs = context.getSharedPreferences(PreferencesKeys.PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(PreferencesKeys.KEY_TOKEN, null)
    }
}
