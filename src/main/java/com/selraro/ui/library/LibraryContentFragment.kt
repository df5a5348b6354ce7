/*
 * Shows one library topic's HTML in a WebView. onCreate reads the navigation arguments to set the
 * action bar title. onViewCreated configures the WebView, ties the progress bar to page loads, and
 * starts a coroutine that asks the view model for the topic's content. It then loads either that
 * content or a fixed error heading. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.selraro.ui.library

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selraro.api.Result
import com.selraro.databinding.FragmentLibraryContentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LibraryContentFragment: Hilt_LibraryContentFragment() {

    /**
     * Holds the binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentLibraryContentBinding? = null

    /**
     * Throws NullPointerException if read outside that window, so use it only while the view is
     * alive.
     */
    private val binding get() = _binding!!

    private val viewModel: LibraryContentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalArgumentException if libraryTopicId or tittle is missing. The title is set
        // only when the host is an AppCompatActivity with an action bar; otherwise the safe calls
        // skip it.
        val args = LibraryContentFragmentArgs.fromBundle(requireArguments())
        (activity as? AppCompatActivity)?.supportActionBar?.title = args.tittle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLibraryContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = LibraryContentFragmentArgs.fromBundle(requireArguments())

        val webView = binding.webView

        val progressBar = binding.progressBar

        // JavaScript, file access, DOM storage and database storage are all turned off, so the
        // loaded HTML renders as static markup.
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = false
        webSettings.allowFileAccess = false
        webSettings.domStorageEnabled = false
        webSettings.databaseEnabled = false

        // Each loadDataWithBaseURL call below fires onPageStarted and then onPageFinished, so the
        // bar is visible only while a load is in progress.
        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
            }
        }

        // Relative links and resources in the loaded HTML resolve against this URL.
        val baseUrl = "https://www.app-site.example/"

        // fetchContent suspends until ApiService answers. Both branches load into the same
        // WebView, and the Error branch shows a fixed heading instead of the topic.
        lifecycleScope.launch {
            when(val result = viewModel.fetchContent(args.libraryTopicId)) {
                is Result.Success -> webView.loadDataWithBaseURL(
                    baseUrl,
                    result.data.content,
                    "text/html",
                    "UTF-8",
                    null
                )
                is Result.Error -> webView.loadDataWithBaseURL(
                    baseUrl,
                    "<h3>Erro ao carregar conteúdo.</h3>",
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
