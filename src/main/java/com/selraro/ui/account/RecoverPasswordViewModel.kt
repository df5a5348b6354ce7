/*
 * Sends a password recovery request for an e-mail and publishes the server's answer, success or
 * error, in recoverResult.
 */
package com.selraro.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selraro.api.ApiService
import com.selraro.api.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecoverPasswordViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    private val _recoverResult = MutableLiveData<Result<Unit>>()
    val recoverResult: LiveData<Result<Unit>> = _recoverResult

    /**
     * Asks the server to send a password reset link to this e-mail.
     */
    fun recoverPassword(email: String) {
        // viewModelScope cancels the call when the view model is cleared, so no result is posted
        // after that.
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the value can be set directly.
            _recoverResult.value = apiService.recoverPassword(email)
        }
    }
}
