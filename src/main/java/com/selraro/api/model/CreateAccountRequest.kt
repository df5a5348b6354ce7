/*
 * Holds the e-mail, language, nick and password of a new account.
 */
package com.selraro.api.model

data class CreateAccountRequest(
    val email: String,
    val language: String,
    val nick: String,
    val password: String
)
