/*
 * Wraps blocking Retrofit calls in suspend functions that return result objects instead of
 * throwing. Each public method builds a call on RetrofitClient.instance, runs it with execute()
 * inside a lambda, and passes the lambda to makeNetworkCall. makeNetworkCall runs it on
 * Dispatchers.IO and sorts the outcome into success or a typed error. createAccount takes its own
 * path so that a 400 body can be decoded into CreateAccountResponseError. The class holds no
 * state, so calls need no order.
 */
package com.selraro.api

import android.util.Log
import com.google.gson.Gson
import com.selraro.api.model.AccountResponse
import com.selraro.api.model.CreateAccountRequest
import com.selraro.api.model.CreateAccountResponseError
import com.selraro.api.model.ExamResponse
import com.selraro.api.model.LibraryContent
import com.selraro.api.model.LibraryTopic
import com.selraro.api.model.LoginRequest
import com.selraro.api.model.LoginResponse
import com.selraro.api.model.Statistics
import com.selraro.api.model.TestCorrectionRequest
import com.selraro.api.model.TestCorrectionResponse
import com.selraro.api.model.TestHistoryItem
import com.selraro.api.model.Topic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

class ApiClient {
    suspend fun login(username: String, password: String, rememberMe: Boolean): Result<LoginResponse> {
        return makeNetworkCall { RetrofitClient.instance.loginUser(LoginRequest(username, password, rememberMe)).execute() }
    }

    suspend fun account(token: String): Result<AccountResponse> {
        // Only this method adds the "Bearer " prefix; the other methods pass authToken to the
        // service unchanged, so callers must supply the form each method expects.
        return makeNetworkCall { RetrofitClient.instance.account("Bearer $token").execute() }
    }

    /**
     * topics may be null and is passed through as is.
     */
    suspend fun getExam(categoryCode: String, type: String, topics: IntArray? = null): Result<ExamResponse> {
        return makeNetworkCall { RetrofitClient.instance.exam(categoryCode, type, topics).execute() }
    }

    suspend fun correctTest(correctionRequest: TestCorrectionRequest, authToken: String? = null): Result<TestCorrectionResponse> {
        return makeNetworkCall { RetrofitClient.instance.correct(correctionRequest, authToken).execute() }
    }

    suspend fun getTopics(categoryCode: String): Result<List<Topic>> {
        return makeNetworkCall { RetrofitClient.instance.fetchTopicsForCategory(categoryCode).execute() }
    }

    suspend fun getCorrection(uuid: String, authToken: String? = null): Result<TestCorrectionResponse> {
        return makeNetworkCall { RetrofitClient.instance.getCorrectedTest(uuid, authToken).execute() }
    }

    suspend fun getTestsHistory(authToken: String): Result<List<TestHistoryItem>> {
        return makeNetworkCall { RetrofitClient.instance.getTestsHistory(authToken).execute() }
    }

    suspend fun deleteAccount(authToken: String): Result<Unit> {
        return makeNetworkCall { RetrofitClient.instance.deleteAccount(authToken).execute() }
    }

    suspend fun createAccount(request: CreateAccountRequest): ResultWithError<Unit, CreateAccountResponseError> {
        return createAccountRequest { RetrofitClient.instance.createAccount(request).execute() }
    }

    suspend fun getStatistics(authToken: String): Result<Statistics> {
        return makeNetworkCall { RetrofitClient.instance.getStatistics(authToken).execute() }
    }

    suspend fun getLibraryTopics(): Result<List<LibraryTopic>> {
        return makeNetworkCall { RetrofitClient.instance.getLibraryTopics().execute() }
    }

    suspend fun getLibraryTopicContent(id: Int): Result<LibraryContent> {
        return makeNetworkCall { RetrofitClient.instance.getLibraryTopicContent(id).execute() }
    }

    suspend fun linkCorrectionToUser(uuids: List<String>, authToken: String): Result<Unit> {
        return makeNetworkCall { RetrofitClient.instance.linkCorrectionToUser(uuids, authToken).execute() }
    }

    suspend fun recoverPassword(email: String): Result<Unit> {
        // The email goes as a raw text/plain body rather than a serialized model.
        return makeNetworkCall { RetrofitClient.instance.recoverPassword(RequestBody.create(MediaType.parse("text/plain"), email)).execute() }
    }

    /**
     * Maps each outcome to a Result: a 2xx response goes to processSuccess, 401 or 403 becomes
     * LOST_SESSION, any other status becomes SERVER_ERROR, and any thrown exception becomes
     * CLIENT_ERROR_DECODE. A 404 with message "Not Found", for example, yields SERVER_ERROR with
     * "Error 404: Not Found".
     */
    private suspend fun <T> makeNetworkCall(call: suspend () -> retrofit2.Response<T>): Result<T> = withContext(Dispatchers.IO) {
        try {
            val response = call()
            if (response.isSuccessful) {
                processSuccess(response)
            } else if (response.code() == 401 || response.code() == 403) {
                processGenericError(response, ErrorType.LOST_SESSION)
            } else {
                processGenericError(response, ErrorType.SERVER_ERROR)
            }
        } catch (e: Exception) {
            // The exception could come from the connection or from body conversion, and both are
            // reported as CLIENT_ERROR_DECODE.
            Log.e("ApiClient", "Error making network call", e)
            Result.Error(e, ErrorType.CLIENT_ERROR_DECODE)
        }
    }

    /**
     * Success returns Unit without reading the body. Only a 400 goes on to body decoding. Any
     * other failure status, or any exception, gives an Error with no typed payload.
     */
    private suspend fun createAccountRequest(call: suspend () -> retrofit2.Response<Unit>): ResultWithError<Unit, CreateAccountResponseError> = withContext(Dispatchers.IO) {
        try {
            val response = call()
            if (response.isSuccessful)
                return@withContext ResultWithError.Success(Unit)

            // decode400 runs inside this try, so a malformed JSON body that makes Gson throw is
            // caught below and returned as ResultWithError.Error(e).
            if (response.code() == 400)
                return@withContext decode400(response)

            Log.e("ApiClient", "Error making network call: ${response.code()}, ${response.message()}")
            ResultWithError.Error(Exception("Error ${response.code()}: ${response.message()}"))
        } catch (e: Exception) {
            Log.e("ApiClient", "Error making network call", e)
            ResultWithError.Error(e)
        }
    }

    /**
     * Parses the error body as JSON into CreateAccountResponseError. A missing error body, or
     * input that Gson reads as null (an empty body, for example), falls to the payload-less
     * branch.
     */
    private fun decode400(response: retrofit2.Response<Unit>): ResultWithError.Error<CreateAccountResponseError> {
        val gson = Gson()
        val error = response.errorBody()?.let { gson.fromJson(it.charStream(), CreateAccountResponseError::class.java) }

        return if (error != null)
            ResultWithError.Error(Exception("Error creating a user account"), error)
        else
            ResultWithError.Error(Exception("Error decoding 400 response body"))
    }

    /**
     * A successful status with a null body is still reported as an error, with
     * CLIENT_ERROR_DECODE.
     */
    private fun <T> processSuccess(response: retrofit2.Response<T>): Result<T> {
        val responseBody = response.body()
        return if (responseBody != null)
            Result.Success(responseBody)
        else
            Result.Error(Exception("Response body is null"), ErrorType.CLIENT_ERROR_DECODE)
    }

    /**
     * The message combines the HTTP code and status message, such as "Error 500: Internal Server
     * Error".
     */
    private fun <T> processGenericError(response: retrofit2.Response<T>, type: ErrorType): Result.Error =
        Result.Error(Exception("Error ${response.code()}: ${response.message()}"), type)
}
