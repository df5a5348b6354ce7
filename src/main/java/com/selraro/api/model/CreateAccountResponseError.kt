package com.selraro.api.model

/**
 * Body of a 400 answer to a registration: the status and the key of the field at fault.
 */
data class CreateAccountResponseError(
    val status: Int,
    val errorKey: String?
)
