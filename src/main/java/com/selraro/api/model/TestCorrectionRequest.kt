/*
 * Bundles a finished test's settings, its answered questions and the time spent, for correction.
 */
package com.selraro.api.model

data class TestCorrectionRequest(
    val category: String,
    val difficultyLevel: String,
    val examType: String,
    val timeLimit: Int,
    val maxWrongQuestions: Int,
    val totalQuestions: Int,
    val questions: List<Question>,
    val timeSpentSeconds: Int
)
