/*
 * Runs one timed exam screen. fetchExamData loads the exam once, preloads the question images,
 * shows the first question and starts the countdown. The navigation methods move a shared
 * currentIndex, and updateUserSelection stores each answer back into the exam. correctTest stops
 * the timer, maps the answers back and sends them, then saves the returned id locally for users
 * who are not logged in. timer is assigned only after a successful load, so correctTest and
 * pauseTimer must not run before that.
 */
package com.selraro.ui.test

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.selraro.PreferencesKeys
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.ExamResponse
import com.selraro.api.model.Question
import com.selraro.api.model.TestCorrectionResponse
import com.selraro.api.model.UuidWithTimestamp
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ExamViewModel @Inject constructor(
    private val apiService: ApiService,
    application: Application,
) : AndroidViewModel(application) {

    private val _examResponse = MutableLiveData<ExamResponse>()
    val examResponse: LiveData<ExamResponse> get() = _examResponse
    private val _currentQuestionNumber = MutableLiveData<Int>()
    val currentQuestionNumber: LiveData<Int> get() = _currentQuestionNumber
    private val _currentQuestion = MutableLiveData<Question>()
    val currentQuestion: LiveData<Question> get() = _currentQuestion

    /**
     * Zero-based position in exam.questions; the published question number is always one higher.
     */
    private var currentIndex = 0
    /**
     * Read once by prepareExam at load and again by transformExamForCorrection at correction, so
     * it must be set before fetchExamData and keep its value until the test is corrected.
     */
    var isSmallScreen = false

    /**
     * Calling cancel on this before startTimer has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timer: CountDownTimer
    private val _timerValue = MutableLiveData<String>()
    val timerValue: LiveData<String> get() = _timerValue
    /**
     * Milliseconds left. It is set at load, overwritten on each tick, and used as the starting
     * value whenever the timer is restarted.
     */
    private var timeRemaining: Long = 0

    private val _correctedUUID = MutableLiveData<String>()
    val correctedUUID: LiveData<String> get() = _correctedUUID

    private val _error = MutableLiveData<ErrorType>()
    val error: LiveData<ErrorType> get() = _error

    private val _isFinishTestDialogOpen = MutableLiveData(false)
    val isFinishTestDialogOpen: LiveData<Boolean> get() = _isFinishTestDialogOpen

    private val _isLoadingDialogOpen = MutableLiveData(false)
    val isLoadingDialogOpen: LiveData<Boolean> get() = _isLoadingDialogOpen

    fun nextQuestion() {
        val exam = _examResponse.value ?: return
        // With 5 questions the last index is 4, so at index 4 nothing changes.
        if (currentIndex < exam.questions.size - 1) {
            currentIndex++

            _currentQuestionNumber.postValue(currentIndex + 1)
            // postValue is asynchronous, so reading currentQuestion.value right after this call
            // can still return the previous question.
            _currentQuestion.postValue(exam.questions[currentIndex])
        }
    }

    fun prevQuestion() {
        if (currentIndex > 0) {
            currentIndex--
            _currentQuestionNumber.postValue(currentIndex + 1)
            _examResponse.value?.let {
                _currentQuestion.postValue(it.questions[currentIndex])
            }
        }
    }

    fun hasNextQuestion(): Boolean {
        val exam = _examResponse.value ?: return false
        return currentIndex < exam.questions.size - 1
    }

    fun fetchExamData(categoryCode: String, type: String, topics: IntArray? = null) {
        // A loaded exam is never fetched again, so a later call keeps the answers and the running
        // timer.
        if (_examResponse.value != null) return

        _isLoadingDialogOpen.value = true

        viewModelScope.launch {
            val result = apiService.getExam(categoryCode, type, topics)

            when (result) {
                is Result.Error -> {
                    Log.e("ExamViewModel", "Error fetching exam data:" + result.exception)
                    _error.postValue(ErrorType.FetchTestError)
                    _isLoadingDialogOpen.value = false
                }

                is Result.Success -> {
                    val exam = prepareExam(result.data)
                    _examResponse.postValue(exam)
                    // The limit is in minutes, so 30 becomes 1,800,000 ms.
                    timeRemaining = result.data.timeLimit * 60000L
                    // This suspends until every image preload finishes, so the timer start and
                    // closing the loading dialog wait on the images.
                    prefetchImages(result.data.questions)

                    _currentQuestionNumber.postValue(1)
                    _error.postValue(null)
                    // The exam must have at least one question. currentIndex is still 0 here
                    // because the exam is loaded only once.
                    _currentQuestion.postValue(exam.questions[0])

                    startTimer()

                    _isLoadingDialogOpen.value = false
                }
            }
        }
    }

    fun correctTest() {
        // correctTest is also called from onFinish, where cancelling the finished timer has no
        // further effect.
        timer.cancel()
        _isFinishTestDialogOpen.value = false
        _isLoadingDialogOpen.value = true

        // This runs before launch, so the answers are captured as they stand when correction is
        // requested.
        val exam = transformExamForCorrection()

        viewModelScope.launch {
            // Elapsed time in ms, e.g. a 30-minute limit with 12 minutes left gives 1,800,000 -
            // 720,000 = 1,080,000, sent as 1,080 seconds. timeRemaining changes only on timer
            // ticks, so this is accurate to about one second.
            val duration = exam.timeLimit * 60000L - timeRemaining

            when (val result = apiService.correctTest(exam, (duration / 1000).toInt())) {
                is Result.Error -> {
                    Log.e("ExamViewModel", "Error fetching exam correction: " + result.exception)
                    _error.postValue(ErrorType.FetchCorrectionError)
                    // Closing the dialog on error lets the user request the correction again.
                    _isLoadingDialogOpen.value = false
                }

                is Result.Success -> {
                    _correctedUUID.postValue(result.data.uuid)
                    _error.postValue(null)
                    localStoreResult(result.data)
                }
            }
        }
    }

    private fun localStoreResult(data: TestCorrectionResponse) {
        // Logged-in users skip local storage, so only anonymous results are kept in preferences.
        if (apiService.isLoggedIn()) {
            return
        }

        val prefs = getApplication<Application>().getSharedPreferences(
            PreferencesKeys.PREFS_NAME,
            Context.MODE_PRIVATE
        )
        val editor = prefs.edit()

        val jsonStored = prefs.getString(PreferencesKeys.UUIDS_PREFS_KEY, null)
        val storedUUIDs = if (jsonStored != null) {
            Gson().fromJson(jsonStored, Array<UuidWithTimestamp>::class.java).toMutableList()
        } else {
            mutableListOf()
        }

        // Each entry pairs the result id with the current wall-clock time, which is what orders
        // the list.
        storedUUIDs.add(UuidWithTimestamp(data.uuid, System.currentTimeMillis()))

        if (storedUUIDs.size > 1) {
            // Newest first, so the trim below removes the oldest entries.
            storedUUIDs.sortByDescending { it.timestamp }
        }

        if (storedUUIDs.size > 50) {
            // A 51st entry drops the oldest one, which keeps at most 50 entries.
            storedUUIDs.subList(50, storedUUIDs.size).clear()
        }

        val updatedJson = Gson().toJson(storedUUIDs)
        editor.putString(PreferencesKeys.UUIDS_PREFS_KEY, updatedJson)
        editor.apply()
    }

    private suspend fun prefetchImages(questions: List<Question>) {
        val context = getApplication<Application>().applicationContext
        // One async preload is started per question, and joinAll waits for all of them to finish.
        val tasks = ArrayList<Deferred<Target<Drawable>>>(questions.size)

        for (question in questions) {
            val task = viewModelScope.async {
                Glide.with(context)
                    .load(question.imageUrl)
                    .preload()
            }

            tasks.add(task)
        }

        tasks.joinAll()
    }

    fun updateUserSelection(userAnswer: String) {
        val currentQuestion = _currentQuestion.value ?: return
        // Questions are replaced by copies rather than edited in place, and the copy is then
        // written into the exam list at currentIndex.
        val updatedQuestion = currentQuestion.copy(userAnswer = userAnswer)
        _currentQuestion.postValue(updatedQuestion)

        val questions = _examResponse.value?.questions?.toMutableList()
        questions?.set(currentIndex, updatedQuestion)

        // The exam is posted again so that correctTest later reads the updated answers.
        _examResponse.value?.let { examResponse ->
            _examResponse.postValue(
                examResponse.copy(
                    questions = questions ?: examResponse.questions
                )
            )
        }
    }

    private fun startTimer() {
        // The timer ticks every 1000 ms and counts down from whatever timeRemaining holds, so a
        // restart continues from the last tick.
        timer = object : CountDownTimer(timeRemaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemaining = millisUntilFinished

                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                // For example, 125,000 ms gives 125 s, which is 2 minutes and 5 seconds, shown as
                // "02:05".
                _timerValue.postValue(String.format("%02d:%02d", minutes, remainingSeconds))
            }

            override fun onFinish() {
                _timerValue.postValue("00:00")
                // When time runs out, the test is corrected automatically with the answers given
                // so far.
                correctTest()
            }
        }.start()
    }

    override fun onCleared() {
        // A timer left running would keep ticking and correct the test of a cleared model.
        if (::timer.isInitialized) timer.cancel()
    }

    fun pauseTimer() {
        // Cancelling leaves timeRemaining at the last tick, which is where resumeTimer continues
        // from.
        _isFinishTestDialogOpen.value = true
        timer.cancel()
    }

    fun resumeTimer() {
        _isFinishTestDialogOpen.value = false

        // At zero no new timer is started.
        if (timeRemaining > 0) {
            startTimer()
        }
    }

    private fun prepareExam(exam: ExamResponse): ExamResponse {
        // The exam object is returned as it is on large screens.
        if (!isSmallScreen) {
            return exam
        }

        // On small screens, options B and C swap in place on each question whose key is "C". The
        // key itself stays "C", so the correct text now sits in slot B until
        // transformExamForCorrection maps the pick back.
        exam.questions.forEach {
            if (it.correct == "C") {
                val temp = it.optionB
                it.optionB = it.optionC
                it.optionC = temp
            }
        }

        return exam
    }

    /**
     * Undoes the small-screen swap for the answers only: on a question whose key is "C", a "B" pick
     * is sent back as "C" and a "C" pick as "B". The loaded questions are left as they are, so a
     * retried correction sends the same answers; it throws if no exam has been loaded.
     */
    private fun transformExamForCorrection(): ExamResponse {
        val exam = checkNotNull(_examResponse.value)

        return exam.copy(questions = exam.questions.map { question ->
            val originalAnswer = question.userAnswer

            question.copy(userAnswer = if (isSmallScreen && question.correct == "C") {
                when (originalAnswer) {
                    "B" -> "C"
                    "C" -> "B"
                    else -> originalAnswer
                }
            } else {
                originalAnswer
            })
        })
    }

    /**
     * These are posted to error and cleared with null after a later success.
     */
    sealed class ErrorType {
        data object FetchTestError : ErrorType()
        data object FetchCorrectionError : ErrorType()
    }
}
