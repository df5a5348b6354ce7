package com.selraro.api.model

/**
 * One day of Statistics.dailyApprovalRatios: the share of that day's exams that passed.
 */
data class DailyApprovalRatio(
    val date: String,
    val approvalRatio: Int
)
