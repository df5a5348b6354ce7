/*
 * Lists four fixed kinds of exam as enum constants.
 */
package com.selraro.api.model

enum class ExamType {
    EXAM,
    DOUBLE_QUESTIONS,
    THEMATIC,
    TIMELESS
}
