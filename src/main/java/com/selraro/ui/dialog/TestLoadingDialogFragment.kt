package com.selraro.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selraro.databinding.DialogLoadingExamBinding

/**
 * A progress dialog with a title, shown while a screen waits for the server. The screen that
 * shows it dismisses it.
 */
class TestLoadingDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"

        fun newInstance(title: String) = TestLoadingDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogLoadingExamBinding.inflate(inflater, container, false)
        binding.textDialogTitle.text = requireArguments().getString(ARG_TITLE)
        return binding.root
    }
}
