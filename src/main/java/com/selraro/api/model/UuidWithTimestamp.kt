/*
 * Pairs a uuid string with a Long timestamp, both read-only.
 */
package com.selraro.api.model

data class UuidWithTimestamp(
    val uuid: String,
    val timestamp: Long
)
