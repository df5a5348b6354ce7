/*
 * Carries a finished test's settings, its questions, time spent, wrong-answer count, approval flag
 * and uuid, plus a single topic statistic.
 */
package com.selraro.api.model

data class TestCorrectionResponse(
    val category: String,
    val difficultyLevel: String,
    val examType: String,
    val timeLimit: Int,
    val maxWrongQuestions: Int,
    val totalQuestions: Int,
    val questions: List<Question>,
    val timeSpentSeconds: Int,
    val approved: Boolean,
    val uuid: String,
    val wrongQuestions: Int,
    val topicStatistic: TopicStatistic
)
