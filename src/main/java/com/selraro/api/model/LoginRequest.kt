/*
 * Bundles a username, password and remember-me flag as one value.
 */
package com.selraro.api.model

data class LoginRequest(
    val username: String,
    val password: String,
    val rememberMe: Boolean
)
