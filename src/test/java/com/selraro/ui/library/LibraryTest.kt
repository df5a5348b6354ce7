/*
 * Tests the library's topic tree against the test server. The drawer opens the top-level topics, a
 * topic opens its subtopics, and a subtopic opens its HTML content in a WebView with the title in
 * the action bar. Other tests cover an unknown topic id, which shows the error page, and
 * LibraryMenuViewModel on its own, which is asked directly for each level of the tree.
 */
package com.selraro.ui.library

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selraro.AppDriver
import com.selraro.R
import com.selraro.TestServer
import com.selraro.api.AccountRepository
import com.selraro.api.ApiService
import com.selraro.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    /**
     * childCount counts only the rows the RecyclerView has laid out, so these titles are the
     * visible ones.
     */
    private fun AppDriver.titles(): List<String> {
        val list = view<RecyclerView>(R.id.topic_list)
        waitFor("the topics") { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.topic_title).text.toString() }
    }

    /**
     * This does not idle or wait; each caller waits for the next screen itself. first throws if no
     * visible row has the title.
     */
    private fun AppDriver.open(title: String) {
        val list = view<RecyclerView>(R.id.topic_list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.topic_title).text == title }.performClick()
    }

    @Test
    fun topicsOpenTheirSubtopicsThenTheContent() {
        val app = AppDriver()
        app.drawer(R.id.menu_drawer_library)
        app.waitForScreen(R.id.nav_library)
        assertEquals(listOf("Sinais de trânsito", "Regras de prioridade"), app.titles())

        app.open("Sinais de trânsito")
        // The subtopics are a new entry on the back stack over the library screen, not a refill of
        // the same list, so the check is on the previous entry.
        waitFor("the subtopics") { app.navController.previousBackStackEntry?.destination?.id == R.id.nav_library && app.fragment.view != null }
        assertEquals(listOf("Sinais de perigo", "Sinais de proibição"), app.titles())

        app.open("Sinais de perigo")
        app.waitForScreen(R.id.nav_library_content)
        assertEquals("Sinais de perigo", app.activity.supportActionBar!!.title)
        val web = shadowOf(app.view<WebView>(R.id.web_view))
        waitFor("the content") { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.startsWith("<h1>Sinais de perigo</h1>"))
    }

    @Test
    fun missingContentShowsTheErrorPage() {
        val app = AppDriver()
        // This goes straight to the content screen with topic id 999, which no list offers. No
        // content arrives, and the screen loads its error HTML instead.
        app.navController.navigate(R.id.nav_library_content, Bundle().apply {
            putInt("libraryTopicId", 999)
            putString("tittle", "?")
        })
        app.waitForScreen(R.id.nav_library_content)
        val web = shadowOf(app.view<WebView>(R.id.web_view))
        waitFor("the error page") { web.lastLoadDataWithBaseURL != null }
        assertEquals("<h3>Erro ao carregar conteúdo.</h3>", web.lastLoadDataWithBaseURL.data)
    }

    @Test
    fun menuLevelIsTheParentsSubtopics() {
        // Reading url first makes sure the server is running before ApiService is built.
        TestServer.url
        val apiService = ApiService(AccountRepository(RuntimeEnvironment.getApplication()))
        // A fresh view model per level means each wait sees only that level's answer and never a
        // value left from the previous fetch.
        fun level(parent: Int): List<Int> {
            val viewModel = LibraryMenuViewModel(apiService)
            viewModel.fetchTopics(parent)
            waitFor("level $parent") { viewModel.library.value != null }
            return viewModel.library.value!!.map { it.id }
        }
        // -1 asks for the top level. A leaf (11) and an unknown id (999) both give an empty list,
        // which is non-null, so the wait in level still ends.
        assertEquals(listOf(1, 2), level(-1))
        assertEquals(listOf(11, 12), level(1))
        assertEquals(emptyList<Int>(), level(11))
        assertEquals(emptyList<Int>(), level(999))
    }
}
