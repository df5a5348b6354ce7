/*
 * Runs the login screen's logic. Typed credentials become a LoginFormState, and a mediator merges
 * that state with the in-flight flag to decide whether the button is enabled. login() calls the
 * repository in viewModelScope and publishes either an error message or success. Before success is
 * published, it sends any correction UUIDs stored in shared preferences to the server, linking
 * them to the user.
 */
package com.selraro.ui.account

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.selraro.PreferencesKeys
import com.selraro.api.AccountRepository
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.UuidWithTimestamp
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val apiService: ApiService,
    application: Application
) : AndroidViewModel(application) {

    /**
     * matches() needs the whole username to consist only of ASCII letters, digits, underscore,
     * dot, at sign or hyphen.
     */
    private val usernameRegex = Regex("^[_.@A-Za-z0-9-]*\$")
    private val _loginFormState = MutableLiveData(LoginFormState())
    val loginFormState: LiveData<LoginFormState> = _loginFormState
    private val _isLoginSuccessful = MutableLiveData<Boolean>()
    val isLoginSuccessful: LiveData<Boolean> = _isLoginSuccessful
    private val _loginError = MutableLiveData<String?>()
    val loginError: LiveData<String?> = _loginError
    private val _executingRequest = MutableLiveData(false)
    val executingRequest: LiveData<Boolean> = _executingRequest

    /**
     * The button is enabled only while the form is valid and no request is running. Each source
     * recomputes the value, so a change in either updates it.
     */
    private val _isButtonEnabled = MediatorLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    init {
        _isButtonEnabled.value = false
        // _executingRequest starts as false, so the non-null assertion inside holds. A null
        // isDataValid leaves the button state unchanged.
        _isButtonEnabled.addSource(loginFormState) { formState ->
            formState?.isDataValid?.let { isDataValid ->
                _isButtonEnabled.value = isDataValid && !_executingRequest.value!!
            }
        }
        // For example, with a valid form, starting a request sets this to false and finishing it
        // sets it back to true.
        _isButtonEnabled.addSource(executingRequest) { isExecuting ->
            _isButtonEnabled.value = _loginFormState.value?.isDataValid == true && !isExecuting
        }
    }

    fun login(username: String, password: String) {
        viewModelScope.launch {
            _executingRequest.value = true
            
            val result = accountRepository.login(username, password, true)
            
            // Any non-success result, not only bad credentials, shows this same message.
            if (result !is Result.Success) {
                _loginError.value = "Nome de utilizador ou password errados."
                _isLoginSuccessful.value = false
            } else {
                // The upload is awaited, so executingRequest stays true until it finishes and
                // observers see success only afterwards. A failed upload does not stop the login
                // from succeeding.
                uploadPendingUuids()
                _isLoginSuccessful.value = true
            }
            
            _executingRequest.value = false
        }
    }

    /**
     * Links the correction UUIDs stored locally in the preferences with the logged-in user.
     * The stored list is removed once the upload succeeds.
     */
    private suspend fun uploadPendingUuids() {
        val sharedPrefs = getApplication<Application>().getSharedPreferences(PreferencesKeys.PREFS_NAME, android.content.Context.MODE_PRIVATE)
        // With no stored list there is nothing to upload.
        val json = sharedPrefs.getString(PreferencesKeys.UUIDS_PREFS_KEY, null) ?: return
        
        val gson = Gson()
        val pendingUuids = gson.fromJson(json, Array<UuidWithTimestamp>::class.java).toList()
        // Only the UUID strings are sent; the timestamps are dropped.
        val onlyUuids = pendingUuids.map { it.uuid }
        
        val result = apiService.linkCorrectionsWithUser(onlyUuids)
        if (result is Result.Success) {
            // On failure the stored list is kept, so the next successful login tries the upload
            // again.
            sharedPrefs.edit().remove(PreferencesKeys.UUIDS_PREFS_KEY).apply()
        } else {
            Log.e("LoginViewModel", "Error uploading pending UUIDs: $result")
        }
    }

    fun loginFormDataChanged(username: String, password: String) {
        // Blank input marks the form invalid, with no field errors, and returns early. The
        // empty-value errors below are never reached from here.
        if (username.isBlank() || password.isBlank()) {
            _loginFormState.value = LoginFormState()
            return
        }
        
        val usernameError = getUsernameError(username)
        val passwordError = getPasswordError(password)
        // For example, "ana_s" with password "x" gives two null errors, so valid is true.
        val valid = usernameError == null && passwordError == null
        _loginFormState.value = LoginFormState(usernameError, passwordError, valid)
    }

    private fun getPasswordError(password: String): String? = if (password.isEmpty()) "A password está vazia" else null

    private fun getUsernameError(username: String): String? = when {
        username.isEmpty() -> "O nome de utilizador está vazio"
        username.length > 50 -> "O nome de utilizador deve ter no máximo 50 caracteres"
        username.length < 1 -> "O nome de utilizador deve ter pelo menos 1 caracter"
        !usernameRegex.matches(username) -> "O nome de utilizador apenas pode conter letras, números e _"
        else -> null
    }
}
