package com.selraro.ui.test

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.selraro.PreferencesKeys
import com.selraro.TestServer
import com.selraro.api.AccountRepository
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.UuidWithTimestamp
import com.selraro.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExamViewModelTest {
    private lateinit var app: Application
    private lateinit var apiService: ApiService
    private lateinit var viewModel: ExamViewModel

    @Before
    fun setUp() {
        TestServer.url
        app = RuntimeEnvironment.getApplication()
        apiService = ApiService(AccountRepository(app))
        viewModel = ExamViewModel(apiService, app)
    }

    private fun load(smallScreen: Boolean = false) {
        viewModel.isSmallScreen = smallScreen
        viewModel.fetchExamData("B", "EXAM")
        waitFor("the exam") { viewModel.currentQuestion.value != null }
    }

    private fun correct(): Int {
        viewModel.correctTest()
        waitFor("the correction") { viewModel.correctedUUID.value != null }
        val uuid = viewModel.correctedUUID.value!!
        return runBlocking { (apiService.getCorrection(uuid) as Result.Success).data.wrongQuestions }
    }

    @Test
    fun pagingStaysWithinTheExam() {
        load()
        viewModel.prevQuestion()
        waitFor("the first question") { viewModel.currentQuestionNumber.value == 1 }
        repeat(10) { viewModel.nextQuestion() }
        waitFor("the last question") { viewModel.currentQuestionNumber.value == 5 }
        assertFalse(viewModel.hasNextQuestion())
        assertEquals(viewModel.examResponse.value!!.questions[4].id, viewModel.currentQuestion.value!!.id)
    }

    @Test
    fun smallScreenSwapIsUndoneBeforeCorrection() {
        load(smallScreen = true)
        // Question 4 of the bank has its key on C: on a small screen that option shows second.
        repeat(3) { viewModel.nextQuestion() }
        waitFor("question 4") { viewModel.currentQuestion.value?.id == 4 }
        assertEquals("Parar e deixar passar", viewModel.currentQuestion.value!!.optionB)

        viewModel.updateUserSelection("B")
        waitFor("the answer") { viewModel.examResponse.value!!.questions[3].userAnswer == "B" }
        // Only question 4 is answered, rightly: the four unanswered ones are wrong.
        assertEquals(4, correct())
    }

    @Test
    fun smallScreenSwapGradesTheOtherOptionWrong() {
        load(smallScreen = true)
        repeat(3) { viewModel.nextQuestion() }
        waitFor("question 4") { viewModel.currentQuestion.value?.id == 4 }
        // The third card now shows the bank's option B, a wrong answer.
        viewModel.updateUserSelection("C")
        waitFor("the answer") { viewModel.examResponse.value!!.questions[3].userAnswer == "C" }
        assertEquals(5, correct())
    }

    @Test
    fun failedCorrectionClosesTheLoadingDialog() {
        load()
        TestServer.whileDown {
            viewModel.correctTest()
            waitFor("the correction error") { viewModel.error.value == ExamViewModel.ErrorType.FetchCorrectionError }
        }
        assertEquals(false, viewModel.isLoadingDialogOpen.value)
    }

    @Test
    fun localStoreKeepsTheNewestFifty() {
        val prefs = app.getSharedPreferences(PreferencesKeys.PREFS_NAME, 0)
        val old = (1..50).map { UuidWithTimestamp("old-$it", it.toLong()) }
        prefs.edit().putString(PreferencesKeys.UUIDS_PREFS_KEY, Gson().toJson(old)).commit()
        load()
        correct()
        val stored = Gson().fromJson(prefs.getString(PreferencesKeys.UUIDS_PREFS_KEY, null), Array<UuidWithTimestamp>::class.java)
        assertEquals(50, stored.size)
        assertEquals(viewModel.correctedUUID.value, stored[0].uuid)
        assertFalse(stored.any { it.uuid == "old-1" })
        assertTrue(stored.any { it.uuid == "old-2" })
    }

    @Test
    fun timeOutSendsTheExamForCorrection() {
        load()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        waitFor("the correction") { viewModel.correctedUUID.value != null }
        assertEquals("00:00", viewModel.timerValue.value)
        assertNotNull(viewModel.correctedUUID.value)
    }
}
