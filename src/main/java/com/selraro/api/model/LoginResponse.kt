/*
 * Maps the JSON field id_token to idToken through Gson's SerializedName annotation.
 */
package com.selraro.api.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("id_token") val idToken: String
)
