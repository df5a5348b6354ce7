/*
 * Holds the account screen's state as LiveData: the current user, the last deletion result and an
 * in-progress flag. The user load and logout are plain synchronous calls to ApiService, while
 * deletion runs in viewModelScope and publishes its result.
 */
package com.selraro.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.LoggedInUser
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyAccountViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    private val _user = MutableLiveData<LoggedInUser>()
    val user: LiveData<LoggedInUser> = _user

    private val _deleteAccountResult = MutableLiveData<Result<Unit>>()
    val deleteAccountResult: LiveData<Result<Unit>> = _deleteAccountResult

    /**
     * Starts false, so new observers first see the buttons enabled.
     */
    private val _isOperationInProgress = MutableLiveData(false)
    val isOperationInProgress: LiveData<Boolean> = _isOperationInProgress

    fun getLoggedInUser() {
        _user.value = apiService.getLoggedInUser()
    }

    fun logout() {
        apiService.logout()
    }

    /**
     * The flag goes true before the coroutine starts, so buttons lock immediately on confirmation.
     */
    fun deleteAccount() {
        _isOperationInProgress.value = true
        viewModelScope.launch {
            val result = apiService.deleteAccount()
            // The result is published before the flag clears, so result observers run while the
            // flag still reads true.
            _deleteAccountResult.value = result
            _isOperationInProgress.value = false
        }
    }
}
