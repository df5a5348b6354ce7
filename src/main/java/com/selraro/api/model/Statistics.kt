/*
 * Carries aggregate exam and answer totals, per-topic and daily ratio lists and a readiness flag;
 * only globalApprovalRatio can be reassigned after construction.
 */
package com.selraro.api.model

data class Statistics(
    val totalExamApprovals: Int,
    val totalExamFails: Int,
    val totalExamsMade: Int,
    val averageResolutionTimeSeconds: Int,
    val totalCorrectAnswers: Int,
    val totalWrongAnswers: Int,
    val totalAnswers: Int,
    val statisticsByTopic: List<TopicStatistic>,
    val readyToGoToExam: Boolean,
    var globalApprovalRatio: Int,
    val dailyApprovalRatios: List<DailyApprovalRatio>,
    val examTotalTime: Int
)
