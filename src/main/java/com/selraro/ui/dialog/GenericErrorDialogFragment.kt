package com.selraro.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selraro.databinding.FragmentDialogGenericErrorBinding

/**
 * Tells the user that a request failed and offers to retry it or to go back to home. The screen
 * that shows it decides what each choice does, through its listener.
 */
class GenericErrorDialogFragment : DialogFragment() {

    interface GenericErrorDialogListener {
        fun retryOperation()

        fun cancelOperation()
    }

    private var listener: GenericErrorDialogListener? = null

    private var _binding: FragmentDialogGenericErrorBinding? = null
    private val binding get() = _binding!!

    fun setListener(listener: GenericErrorDialogListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the two buttons close it, so each path goes through the listener.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogGenericErrorBinding.inflate(inflater, container, false)
        binding.buttonRetry.setOnClickListener { listener?.retryOperation() }
        binding.buttonBackToHome.setOnClickListener { listener?.cancelOperation() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
