/*
 * Models one multiple-choice question whose correct and user answers are letters A to D, and maps
 * those letters back to option text on each read. The two checks compare the user's letter with
 * the correct one, so a null user answer counts as unanswered and as wrong.
 */
package com.selraro.api.model

import com.selraro.Configurations

data class Question(
    var id: Int,
    var hashId: String,
    var question: String,
    var optionA: String?,
    var optionB: String?,
    var optionC: String?,
    var optionD: String?,
    var correct: String,
    var imageHash: String,
    var imageName: String,
    var topicId: Int,
    var topicName: String,
    var userAnswer: String?
) {

    val imageUrl: String
        get() = "${Configurations.IMAGES_BASE_PATH}$imageHash"

    val correctOption: String
        get() {
            val option = when (correct) {
                "A" -> optionA
                "B" -> optionB
                "C" -> optionC
                "D" -> optionD
                else -> null
            }
            // Throws when correct is not A to D or that option is null, for example correct "B"
            // with optionB null.
            return option ?: throw RuntimeException("Invalid correct option or option is null")
        }

    val userSelectedOption: String?
        get() {
            return if (userAnswer == null) {
                null
            } else {
                when (userAnswer) {
                    "A" -> optionA
                    "B" -> optionB
                    "C" -> optionC
                    "D" -> optionD
                    else -> null
                }
            }
        }

    fun isUserAnswerCorrect(): Boolean {
        return userAnswer != null && userAnswer == correct
    }

    fun userSelectedAnOption(): Boolean {
        return userAnswer != null
    }
}
