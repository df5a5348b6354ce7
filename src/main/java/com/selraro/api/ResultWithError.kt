package com.selraro.api

/**
 * Outcome of a call whose failure may carry a typed error body from the server.
 */
sealed class ResultWithError<out T, out E> {
    data class Success<out T>(val data: T) : ResultWithError<T, Nothing>()

    data class Error<out E>(val exception: Exception, val error: E? = null) : ResultWithError<Nothing, E>()
}
