/*
 * Checks the email, username and password typed into a sign-up form and sends them to ApiService
 * to create the account. Each check writes its own error LiveData, and validateForm then reads
 * those errors back to set the form's readiness flag. A mediator combines readiness with the
 * request-in-progress flag, so the button is off while a request runs. On a 400 error with a body,
 * known server keys become field errors, and any other failure sets the generic message.
 */
package com.selraro.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selraro.api.ApiService
import com.selraro.api.ResultWithError
import com.selraro.api.model.CreateAccountResponseError
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for creating an account.
 */
class CreateAccountViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    /**
     * Requires non-whitespace text on both sides of an @ and no whitespace anywhere, so "a b@cd"
     * fails and "ab@cd" passes.
     */
    private val emailRegex = Regex("^\\S+@\\S+$")
    /**
     * Allows only letters, digits, underscore, dot, @ and hyphen; the escaped dollar is the end
     * anchor.
     */
    private val usernameRegex = Regex("^[_.@A-Za-z0-9-]*\$")

    private val _emailError = MutableLiveData<String?>()
    val emailError: LiveData<String?> = _emailError

    private val _usernameError = MutableLiveData<String?>()
    val usernameError: LiveData<String?> = _usernameError

    private val _passwordError = MutableLiveData<String?>()
    val passwordError: LiveData<String?> = _passwordError

    private val _genericError = MutableLiveData<String?>()
    val genericError: LiveData<String?> = _genericError

    /**
     * These flags start at false so the mediator's non-null reads always find a value.
     */
    private val _isAccountCreated = MutableLiveData(false)
    val isAccountCreated: LiveData<Boolean> = _isAccountCreated

    private val _isFormReadyToSubmit = MutableLiveData(false)
    val isFormReadyToSubmit: LiveData<Boolean> = _isFormReadyToSubmit

    private val _executingRequest = MutableLiveData(false)
    val executingRequest: LiveData<Boolean> = _executingRequest

    // Enabled only while the form is valid and no request is running.
    private val _isButtonEnabled = MediatorLiveData<Boolean>().apply {

        // Each source takes its own new value and reads the other flag's current value, so a
        // change to either flag updates the button.
        addSource(_isFormReadyToSubmit) { isReady ->
            value = isReady && !_executingRequest.value!!
        }

        addSource(_executingRequest) { isExecutingRequest ->
            value = _isFormReadyToSubmit.value!! && !isExecutingRequest
        }
    }

    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled


    fun validateForm(email: String, username: String, password: String) {

        // Validate only when the field has some value.
        if (email.isNotEmpty()) {
            validateEmail(email)
        }

        if (username.isNotEmpty()) {
            validateUsername(username)
        }

        if (password.isNotEmpty()) {
            validatePassword(password)
        }


        // An empty field counts as invalid even when its error is null, because validation was
        // skipped for it.
        var isEmailValid = email.isNotEmpty() && _emailError.value == null
        var isUsernameValid = username.isNotEmpty() && _usernameError.value == null
        var isPasswordValid = password.isNotEmpty() && _passwordError.value == null

        // For example, "ab@cd", "joe" and "secret" give true.
        _isFormReadyToSubmit.value = isEmailValid && isUsernameValid && isPasswordValid

    }

    private fun validateEmail(email: String) {

        if (email.isEmpty()) {
            _emailError.value = "O Email está vazio"
        } else if (email.length < 4) {
            // Length is checked before the pattern, so "a@b" (3 characters) gets this message and
            // not the invalid-format one.
            _emailError.value = "O Email deve ter pelo menos 4 caracteres"
        } else if (email.length > 254) {
            _emailError.value = "O Email deve ter no máximo 254 caracteres"
        } else if (!emailRegex.matches(email)) {
            _emailError.value = "O email introduzido não é válido"
        } else {
            _emailError.value = null
        }
    }

    private fun validateUsername(username: String) {
        if (username.isEmpty()) {
            _usernameError.value = "O nome de utilizador está vazio"
        } else if (username.length > 50) {
            _usernameError.value = "O nome de utilizador deve ter no máximo 50 caracteres"
        } else if (username.length < 1) {
            _usernameError.value = "O nome de utilizador deve ter pelo menos 1 caracter"
        } else if (!username.matches(usernameRegex)) {
            _usernameError.value = "O nome de utilizador apenas pode conter letras, números e _"
        } else {
            _usernameError.value = null
        }

    }

    private fun validatePassword(password: String) {

        if (password.isEmpty()) {
            _passwordError.value = "A password está vazia"
        }

        // Under six characters, such as "abcde", sets the minimum-length message; six or more
        // clears the error.
        if (password.length < 6) {
            _passwordError.value = "A password deve ter no mínimo 6 caracteres"
        } else {
            _passwordError.value = null
        }

    }

    fun createAccount(username: String, password: String, email: String) {
        _genericError.value = null

        viewModelScope.launch {

            // Set inside the coroutine and cleared only after the response is handled, which keeps
            // the button disabled for the whole request.
            _executingRequest.value = true

            // The arguments are passed as email, password, username, not in this method's
            // parameter order.
            val result = apiService.createAccount(email, password, username)

            if (result is ResultWithError.Error) {

                val error = result.error

                // Field errors come only from a 400 that has an error body; a null body or any
                // other status gives the generic message.
                if (error != null && error.status == 400) {
                    parseError(error)
                } else {
                    _genericError.value = "Ocorreu um erro ao criar a conta. Por favor tente novamente ou contacte-nos."
                }
            } else {
                _isAccountCreated.value = true
            }

            _executingRequest.value = false

        }

    }

    private fun parseError(responseError: CreateAccountResponseError) {

        // An unrecognised key shows the generic message.
        when (responseError.errorKey) {
            "userexists" -> {
                // The next validateForm call with a non-empty username runs validateUsername again
                // and replaces this server message.
                _usernameError.postValue("O nome de utilizador já se encontra registado")
            }
            "emailexists" -> {
                _emailError.postValue("O email já se encontra registado")
            }
            else -> {
                _genericError.postValue("Ocorreu um erro ao criar a conta. Por favor tente novamente ou contacte-nos.")
            }
        }

    }
}
