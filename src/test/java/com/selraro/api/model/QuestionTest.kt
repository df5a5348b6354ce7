/*
 * Checks the letter logic of the Question model. Letters pick the matching option text, and an
 * unknown or absent user letter gives null. A bad correct letter, or one pointing at a missing
 * option, throws. Answer checks compare letters exactly, so case matters.
 */
package com.selraro.api.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionTest {
    /**
     * Builds a question with fixed values whose option texts are the lower-case letters, so an
     * expected text names its letter; only the correct letter, the user's letter and option C
     * vary.
     */
    private fun question(correct: String, userAnswer: String?, optionC: String? = "c") =
        Question(1, "h", "q", "a", "b", optionC, null, correct, "img.png", "img", 1, "t", userAnswer)

    @Test
    fun optionLettersPickTheirOptions() {
        assertEquals("b", question("B", null).correctOption)
        assertEquals("c", question("A", "C").userSelectedOption)
        assertNull(question("A", "E").userSelectedOption)
        assertNull(question("A", null).userSelectedOption)
        // A key on a missing option, or no letter at all, is an error, not a null.
        assertThrows(RuntimeException::class.java) { question("C", null, optionC = null).correctOption }
        assertThrows(RuntimeException::class.java) { question("X", null).correctOption }
    }

    @Test
    fun answersCompareLettersCaseSensitively() {
        assertTrue(question("A", "A").isUserAnswerCorrect())
        assertFalse(question("A", "a").isUserAnswerCorrect())
        assertFalse(question("A", null).isUserAnswerCorrect())
        assertTrue(question("A", "B").userSelectedAnOption())
        assertFalse(question("A", null).userSelectedAnOption())
    }
}
