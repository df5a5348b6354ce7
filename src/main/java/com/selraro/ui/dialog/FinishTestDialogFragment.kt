package com.selraro.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selraro.databinding.DialogFinishTestBinding
import com.selraro.ui.test.ExamFragment

/**
 * Asked when the user ends the exam: send it for correction, or return to it. It is shown by
 * ExamFragment and acts on that fragment's ExamViewModel.
 */
class FinishTestDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = FinishTestDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFinishTestBinding.inflate(inflater, container, false)
        val examViewModel = (requireParentFragment() as ExamFragment).examViewModel
        binding.correctExam.setOnClickListener {
            dismiss()
            examViewModel.correctTest()
        }
        binding.returnToExam.setOnClickListener {
            dismiss()
            examViewModel.resumeTimer()
        }
        return binding.root
    }
}
