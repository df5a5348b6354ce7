/*
 * Holds one topic's wrong, correct and total counts together with an approval rate as a whole
 * number.
 */
package com.selraro.api.model

data class TopicStatistic(
    val topicName: String,
    val wrong: Int,
    val correct: Int,
    val total: Int,
    val approvalRate: Int
)
