/*
 * Exposes the injected account repository's logged-in state, read again on each isLoggedIn call.
 */
package com.selraro.ui

import androidx.lifecycle.ViewModel
import com.selraro.api.AccountRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val accountRepository: AccountRepository
) : ViewModel() {

    fun isLoggedIn() = accountRepository.isLoggedIn
}
