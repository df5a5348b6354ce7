/*
 * Classifies failures carried in results, such as a lost login session.
 */
package com.selraro.api

enum class ErrorType {
    LOST_SESSION,
    SERVER_ERROR,
    CLIENT_ERROR_DECODE
}
