/*
 * Account fields as the server returns them; either date may be null.
 */
package com.selraro.api.model

data class AccountResponse(
    val login: String,
    val email: String,
    val lastModifiedDate: String?,
    val createdDate: String?
)
