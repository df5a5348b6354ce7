/*
 * Loads one test correction by uuid and lets the screen step through its questions one at a time.
 * fetchCorrection stores the correction, shows the question at the current index as number 1, and
 * marks the model ready. nextQuestion and prevQuestion move a zero-based index and post the
 * matching number and question. The other LiveData values are derived from the current question or
 * its number with switchMap, so they follow every navigation step.
 */
package com.selraro.ui.test.correction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.Question
import com.selraro.api.model.TestCorrectionResponse
import com.selraro.ui.ErrorAwareViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TestReviewViewModel @Inject constructor(private val apiService: ApiService) :
    ErrorAwareViewModel() {
    /**
     * Zero-based position in the correction's question list; the posted question number is this
     * value plus one.
     */
    private var currentIndex = 0

    private val _correction = MutableLiveData<TestCorrectionResponse>()
    val correction: LiveData<TestCorrectionResponse> = _correction

    private val _currentQuestionNumber = MutableLiveData<Int>()
    val currentQuestionNumber: LiveData<Int> = _currentQuestionNumber

    private val _currentQuestion = MutableLiveData<Question>()

    val currentQuestion: LiveData<Question> = _currentQuestion
    val correctOption = _currentQuestion.switchMap { q -> liveData { emit(q.correctOption) } }
    val incorrectAnswer = _currentQuestion.switchMap { q ->
        liveData<String> {
            // If the answer is wrong but no option was selected, nothing is emitted for this
            // question.
            if (!q.isUserAnswerCorrect()) {
                q.userSelectedOption?.let { emit(it) }
            } else {
                emit("")
            }
        }
    }

    private val _isReady = MutableLiveData<Boolean>()
    val isReady: LiveData<Boolean> = _isReady

    val showIncorrectAnswer =
        _currentQuestion.switchMap { q ->
            liveData<Boolean> {
                emit(q.userSelectedAnOption() && !q.isUserAnswerCorrect())
            }
        }

    val hasNextQuestion =
        _currentQuestionNumber.switchMap { _ ->
            liveData<Boolean> { emit(_currentQuestionNumber.value != _correction.value?.totalQuestions) }
        }

    val hasPreviousQuestion =
        _currentQuestionNumber.switchMap { _ ->
            liveData<Boolean> { emit(_currentQuestionNumber.value != 1) }
        }

    fun nextQuestion() {
        _correction.value?.let { c ->
            if (currentIndex < c.questions.size - 1) {
                currentIndex++
                _currentQuestionNumber.postValue(currentIndex + 1)
                _currentQuestion.postValue(c.questions[currentIndex])
            }
        }
    }

    fun prevQuestion() {
        if (currentIndex > 0) {
            currentIndex--
            _currentQuestionNumber.postValue(currentIndex + 1)

            // The index and number change even without a loaded correction; the question is posted
            // only when one exists.
            _correction.value?.let { c ->
                _currentQuestion.postValue(c.questions[currentIndex])
            }
        }
    }

    fun fetchCorrection(uuid: String) {
        // Once a correction is held, later calls return here and keep the current position.
        if (_correction.value != null) return
        viewModelScope.launch {
            val result = apiService.getCorrection(uuid)
            when (result) {
                is Result.Success -> {
                    _correction.value = result.data
                    _currentQuestion.value = result.data.questions[currentIndex]
                    _currentQuestionNumber.value = 1
                    _isReady.value = true
                    clearError()
                }

                is Result.Error -> {
                    postError(result)
                }
            }
        }
    }
}
