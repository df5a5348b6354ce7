/*
 * Exercises ApiService and ApiClient against the test server, using the server's request counter
 * to tell which calls reach the network. setUp reads TestServer.url so the server is started and
 * the selraro.server property is set before an AccountRepository and ApiService are built.
 * requestsDuring runs a suspending block and returns how many requests arrived meanwhile, which
 * lets tests prove a call was answered locally.
 */
package com.selraro.api

import com.selraro.TestServer
import com.selraro.api.model.CreateAccountResponseError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private lateinit var accountRepository: AccountRepository
    private lateinit var apiService: ApiService

    @Before
    fun setUp() {
        // Reading the property forces the TestServer object to initialize; the value itself is
        // unused.
        TestServer.url
        accountRepository = AccountRepository(RuntimeEnvironment.getApplication())
        apiService = ApiService(accountRepository)
    }

    private fun requestsDuring(block: suspend () -> Unit): Int = runBlocking {
        val before = TestServer.server.requests()
        block()
        // For example, a counter at 7 before and 10 after gives 3.
        TestServer.server.requests() - before
    }

    @Test
    fun failuresAreTypedByStatus() = runBlocking {
        // 401 on a bad token is a lost session; 404 on an unknown correction is a server error.
        val lost = ApiClient().getTestsHistory("Bearer not-a-token") as Result.Error
        assertEquals(ErrorType.LOST_SESSION, lost.errorType)
        val missing = apiService.getCorrection("no-such-uuid") as Result.Error
        assertEquals(ErrorType.SERVER_ERROR, missing.errorType)
    }

    @Test
    fun callsThatNeedAUserFailWithoutARequestWhenLoggedOut() {
        // No user is logged in here, so each of the four calls has to refuse before sending
        // anything, which the zero count below confirms.
        val requests = requestsDuring {
            for (result in listOf(apiService.getTestsHistory(), apiService.getStatistics(), apiService.deleteAccount(),
                    apiService.linkCorrectionsWithUser(listOf("x")))) {
                assertEquals(ErrorType.LOST_SESSION, (result as Result.Error).errorType)
            }
        }
        assertEquals(0, requests)
    }

    @Test
    fun registrationConflictsAreDecoded() = runBlocking {
        assertTrue(apiService.createAccount("dup@example.org", "secret1", "dupuser") is ResultWithError.Success)
        val sameUser = apiService.createAccount("other@example.org", "secret1", "dupuser") as ResultWithError.Error
        assertEquals(CreateAccountResponseError(400, "userexists"), sameUser.error)
        val sameEmail = apiService.createAccount("dup@example.org", "secret1", "otheruser") as ResultWithError.Error
        assertEquals("emailexists", sameEmail.error?.errorKey)
    }

    @Test
    fun cachesAnswerRepeatCallsWithoutARequest() {
        // The first round fills the caches, with one request per call and three in all.
        assertEquals(3, requestsDuring {
            apiService.getTopics("B")
            apiService.getLibraryTopics()
            apiService.getLibraryTopicContent(11)
        })
        assertEquals(0, requestsDuring {
            assertTrue(apiService.getTopics("B") is Result.Success)
            assertTrue(apiService.getLibraryTopics() is Result.Success)
            assertTrue(apiService.getLibraryTopicContent(11) is Result.Success)
        })
        // Only the newest correction is kept: it is answered from the cache, the one before is fetched.
        val exam = runBlocking { (apiService.getExam("B", "EXAM") as Result.Success).data }
        // Two corrections of the same exam give two distinct uuids to look up below.
        val first = runBlocking { (apiService.correctTest(exam, 10) as Result.Success).data }
        val second = runBlocking { (apiService.correctTest(exam, 20) as Result.Success).data }
        // The newer correction replaced the older one in the cache, so only it is answered with
        // zero requests.
        assertEquals(0, requestsDuring { apiService.getCorrection(second.uuid) })
        assertEquals(1, requestsDuring { assertEquals(first.uuid, (apiService.getCorrection(first.uuid) as Result.Success).data.uuid) })
    }
}
