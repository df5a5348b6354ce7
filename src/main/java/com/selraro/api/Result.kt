package com.selraro.api

/**
 * Outcome of a call to the server: its data, or the exception with the kind of failure.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Exception, val errorType: ErrorType) : Result<Nothing>()
}
