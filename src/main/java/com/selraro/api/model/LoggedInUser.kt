/*
 * Holds a signed-in user's name, email and token; either date may be null.
 */
package com.selraro.api.model

data class LoggedInUser(
    val userName: String,
    val email: String,
    val lastModificationDate: String?,
    val createdDate: String?,
    val token: String
)
