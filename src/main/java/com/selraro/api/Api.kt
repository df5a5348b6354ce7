/*
 * Declares the Retrofit endpoints of the exam backend: exam generation and correction, topics,
 * results, account management and library content. Each method only builds a Call, which the
 * caller must execute or enqueue. Authenticated endpoints take the Authorization header value
 * exactly as passed, with no prefix added here.
 */
package com.selraro.api

import com.selraro.api.model.AccountResponse
import com.selraro.api.model.CreateAccountRequest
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
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {
    /**
     * Paths start with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path it has. topics becomes one repeated query parameter per element, so [3, 7]
     * gives topics=3&topics=7, and null leaves it out.
     */
    @GET("/api/exam/generate")
    fun exam(@Query("categoryCode") categoryCode: String, @Query("examType") type: String, @Query("topics") topics: IntArray?): Call<ExamResponse>

    /**
     * With a null authToken, the default, Retrofit omits the header, so the request goes out
     * without Authorization.
     */
    @POST("/api/exam/correct")
    fun correct(@Body correctionRequest: TestCorrectionRequest, @Header("Authorization") authToken: String? = null): Call<TestCorrectionResponse>

    @GET("/api/exam/correction/{uuid}")
    fun getCorrectedTest(@Path("uuid") uuid: String, @Header("Authorization") authToken: String? = null): Call<TestCorrectionResponse>

    @GET("/api/exam/topics")
    fun fetchTopicsForCategory(@Query("categoryCode") categoryCode: String): Call<List<Topic>>

    @GET("/api/results/statistics")
    fun getStatistics(@Header("Authorization") authToken: String): Call<Statistics>

    @GET("/api/results/history")
    fun getTestsHistory(@Header("Authorization") authToken: String): Call<List<TestHistoryItem>>

    @POST("/api/users/attach-correction")
    fun linkCorrectionToUser(
        @Body uuids: List<String>,
        @Header("Authorization") authToken: String
    ): Call<Unit>

    @POST("/api/authenticate")
    fun loginUser(@Body loginRequest: LoginRequest):Call<LoginResponse>

    @GET("/api/account")
    fun account(@Header("Authorization") authToken: String):Call<AccountResponse>

    /**
     * The Content-Type header sets the body's media type, so the email goes out as raw text from
     * the RequestBody rather than as a converted JSON object.
     */
    @Headers("Content-Type: text/plain")
    @POST("/api/account/reset-password/init")
    fun recoverPassword(@Body email: RequestBody):Call<Unit>

    @POST("/api/register")
    fun createAccount(@Body createAccountRequest: CreateAccountRequest):Call<Unit>

    @DELETE("/api/account")
    fun deleteAccount(@Header("Authorization") authToken: String):Call<Unit>

    @GET("/api/library/menu")
    fun getLibraryTopics(): Call<List<LibraryTopic>>

    @GET("/api/library-topics/{id}")
    fun getLibraryTopicContent(@Path("id") id: Int): Call<LibraryContent>
}
