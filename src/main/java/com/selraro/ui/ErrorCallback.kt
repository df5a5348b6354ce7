/*
 * Declares the retry and cancel actions that an error dialog's buttons invoke.
 */
package com.selraro.ui

interface ErrorCallback {

    fun retry()

    fun cancel()
}
