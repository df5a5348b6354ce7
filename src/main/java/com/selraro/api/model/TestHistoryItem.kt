/*
 * Summarises one past test for a history list; creationDate is a ZonedDateTime, so its zone offset
 * is kept.
 */
package com.selraro.api.model

import java.time.ZonedDateTime

data class TestHistoryItem(
    val uuid: String,
    val categoryCode: String,
    val examType: String,
    val difficultLevel: String,
    val timeSpentSeconds: Int,
    val numberQuestions: Int,
    val wrongQuestions: Int,
    val approved: Boolean,
    val creationDate: ZonedDateTime,
)
