/*
 * Holds one exam's category, difficulty, type, time limit, allowed wrong answers, question count
 * and questions as one immutable value.
 */
package com.selraro.api.model

data class ExamResponse(
    val category: String,
    val difficultyLevel: String,
    val examType: String,
    val timeLimit: Int,
    val maxWrongQuestions: Int,
    val totalQuestions: Int,
    val questions: List<Question>,
)
