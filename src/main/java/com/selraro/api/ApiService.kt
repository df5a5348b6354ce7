/*
 * Wraps each backend call in a suspend function that builds a fresh ApiClient per call, adds a
 * Bearer authorization value from the logged-in user where needed, and keeps small in-memory
 * caches. Corrections, library topics, library content and per-category topics are served from
 * cache when present. Only successful results are stored, so a failed request is tried again on
 * the next call. Account state comes from AccountRepository, which getAuthToken reads on every
 * request, so a logout takes effect for the very next call. Four account-bound calls return
 * LOST_SESSION without reaching ApiClient when no user is logged in.
 */
package com.selraro.api

import android.util.Log
import android.util.LruCache

import com.selraro.api.model.CreateAccountRequest
import com.selraro.api.model.CreateAccountResponseError
import com.selraro.api.model.ExamResponse
import com.selraro.api.model.LibraryContent
import com.selraro.api.model.LibraryTopic
import com.selraro.api.model.LoggedInUser
import com.selraro.api.model.Statistics
import com.selraro.api.model.TestCorrectionRequest
import com.selraro.api.model.TestCorrectionResponse
import com.selraro.api.model.TestHistoryItem
import com.selraro.api.model.Topic

import javax.inject.Inject

class ApiService @Inject constructor(private val accountRepository: AccountRepository) {

    /**
     * Capacity one keeps only the latest successful correction, so correcting test A and then test
     * B evicts A, and a later getCorrection for A goes back to the server.
     */
    private val correctionCache = LruCache<String, TestCorrectionResponse>(1)
    /**
     * Keyed by category code with no size limit, so entries stay for the lifetime of this
     * instance.
     */
    private val topicsCache = mutableMapOf<String, List<Topic>>()
    /**
     * Holds the single topics list under the fixed key "topics".
     */
    private val libraryCache = LruCache<String, List<LibraryTopic>>(1)
    /**
     * The default LruCache size counts entries, so up to 20 topic contents are kept and the least
     * recently used is dropped first.
     */
    private val libraryContentCache = LruCache<Int, LibraryContent>(20)

    suspend fun getExam(categoryCode: String, type: String, topics: IntArray? = null): Result<ExamResponse> {
        val apiClient = ApiClient()
        return apiClient.getExam(categoryCode, type, topics)
    }

    suspend fun correctTest(test: ExamResponse, timeSpentSeconds: Int): Result<TestCorrectionResponse> {
        // Null when nobody is logged in, and it is then passed on to the client as is rather than
        // ending the call early.
        val token = getAuthToken()
        val correctionRequest = TestCorrectionRequest(
            category = test.category,
            difficultyLevel = test.difficultyLevel,
            examType = test.examType,
            timeLimit = test.timeLimit,
            maxWrongQuestions = test.maxWrongQuestions,
            totalQuestions = test.totalQuestions,
            questions = test.questions,
            timeSpentSeconds = timeSpentSeconds
        )
        val apiClient = ApiClient()
        val result = apiClient.correctTest(correctionRequest, token)
        // Stored under the uuid the server returns, so calling getCorrection for that uuid right
        // afterwards needs neither network nor token.
        when (result) {
            is Result.Success -> correctionCache.put(result.data.uuid, result.data)
            is Result.Error -> {}
        }
        return result
    }

    suspend fun getCorrection(uuid: String): Result<TestCorrectionResponse> {
        correctionCache.get(uuid)?.let {
            return Result.Success(it)
        }

        val token = getAuthToken()
        val apiClient = ApiClient()
        val result = apiClient.getCorrection(uuid, token)
        // Fetched corrections are returned without being put in the cache.
        return result
    }

    suspend fun getTestsHistory(): Result<List<TestHistoryItem>> {
        val token = getAuthToken()
        // Without a user the call ends here with LOST_SESSION and never reaches ApiClient.
        if (token == null) {
            Log.w("ApiService", "Unauthorized: Auth token is null")
            return Result.Error(Exception("Unauthorized"), ErrorType.LOST_SESSION)
        }
        val apiClient = ApiClient()
        return apiClient.getTestsHistory(token)
    }

    suspend fun getStatistics(): Result<Statistics> {
        val token = getAuthToken()
        if (token == null) {
            Log.w("ApiService", "Unauthorized: Auth token is null")
            return Result.Error(Exception("Unauthorized"), ErrorType.LOST_SESSION)
        }
        val apiClient = ApiClient()
        return apiClient.getStatistics(token)
    }

    suspend fun getLibraryTopics(): Result<List<LibraryTopic>> {
        libraryCache.get("topics")?.let {
            return Result.Success(it)
        }

        val apiClient = ApiClient()
        val result = apiClient.getLibraryTopics()
        // On an error the cache stays empty, so the next call repeats the request.
        when (result) {
            is Result.Success -> libraryCache.put("topics", result.data)
            is Result.Error -> {}
        }
        return result
    }

    suspend fun getLibraryTopicContent(id: Int): Result<LibraryContent> {
        libraryContentCache.get(id)?.let {
            return Result.Success(it)
        }
        val apiClient = ApiClient()
        val result = apiClient.getLibraryTopicContent(id)
        when (result) {
            is Result.Success -> libraryContentCache.put(id, result.data)
            is Result.Error -> {}
        }
        return result
    }

    suspend fun linkCorrectionsWithUser(uuids: List<String>): Result<Unit> {
        val token = getAuthToken()
        if (token == null) {
            Log.w("ApiService", "Unauthorized: Auth token is null")
            return Result.Error(Exception("Unauthorized"), ErrorType.LOST_SESSION)
        }
        val apiClient = ApiClient()
        return apiClient.linkCorrectionToUser(uuids, token)
    }

    suspend fun recoverPassword(email: String): Result<Unit> {
        val apiClient = ApiClient()
        return apiClient.recoverPassword(email)
    }

    suspend fun createAccount(email: String, password: String, username: String): ResultWithError<Unit, CreateAccountResponseError> {
        val request = CreateAccountRequest(
            email = email,
            language = "pt-pt",
            nick = username,
            password = password
        )
        val apiClient = ApiClient()
        return apiClient.createAccount(request)
    }

    suspend fun getTopics(categoryCode: String): Result<List<Topic>> {
        // A cached empty list still counts as a hit, because only a null lookup falls through to
        // the network.
        topicsCache[categoryCode]?.let {
            return Result.Success(it)
        }

        val apiClient = ApiClient()
        val result = apiClient.getTopics(categoryCode)
        when (result) {
            is Result.Success -> topicsCache[categoryCode] = result.data
            is Result.Error -> {}
        }
        return result
    }

    suspend fun deleteAccount(): Result<Unit> {
        val token = getAuthToken()
        if (token == null) {
            Log.e("AccountRepository", "Token is null")
            return Result.Error(Exception("Token is null"), ErrorType.LOST_SESSION)
        }
        val apiClient = ApiClient()
        val result = apiClient.deleteAccount(token)
        // Success data is replaced by Unit, and an error is returned unchanged.
        return if (result is Result.Success) Result.Success(Unit) else result
    }

    fun getLoggedInUser(): LoggedInUser? {
        return accountRepository.getLoggedInUser()
    }

    fun isLoggedIn(): Boolean {
        // Reads the repository on each call, so the result changes as soon as logout clears the
        // user.
        return accountRepository.getLoggedInUser() != null
    }

    fun logout() {
        accountRepository.logout()
    }

    // Authorization header value for the logged-in user, or null when nobody is logged in
    private fun getAuthToken(): String? {
        val user = accountRepository.getLoggedInUser()
        // The token is prefixed with the Bearer scheme, so a token abc becomes "Bearer abc".
        return user?.let { "Bearer ${it.token}" }
    }
}
