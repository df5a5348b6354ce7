/*
 * Second wizard step: reads the category code passed by the category screen and wires four buttons
 * that navigate onward with that code and a test-type string. Three buttons go straight to the
 * exam screen with null topics. The thematic button goes to the topic selector instead. Binding
 * lifetime and resume-time analytics follow the same pattern as the category screen.
 */
package com.selraro.ui.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selraro.analytics.TrackingUtil
import com.selraro.databinding.FragmentExamTypePickerBinding
import com.selraro.util.safeNavigate

class ExamTypePickerFragment : Fragment() {
    /**
     * Holds the binding only while the view exists.
     */
    private var _binding: FragmentExamTypePickerBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentExamTypePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendTracking()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding is already inflated by this point.
        createListeners()
    }

    private fun createListeners() {
        // fromBundle throws IllegalArgumentException if categoryCode is absent or null, so this
        // screen must be opened by an action that supplies it.
        val args = ExamTypePickerFragmentArgs.fromBundle(requireArguments())
        // Read once and captured by every listener, so all buttons forward the same code.
        val categoryCode = args.categoryCode

        // A null topics value is still written into the destination's Bundle under "topics", as a
        // null array.
        binding.testTypeExamButton.setOnClickListener {
            findNavController().safeNavigate(
                ExamTypePickerFragmentDirections.actionExamTypePickerToExamFragment(
                    categoryCode = categoryCode,
                    type = "EXAM",
                    topics = null,
                ),
            )
        }

        // This action carries no topics key, only the category and the "THEMATIC" type.
        binding.testTypeThematicButton.setOnClickListener {
            findNavController().safeNavigate(
                ExamTypePickerFragmentDirections.actionNavExamToTopicsSelectorFragment(
                    categoryCode = categoryCode,
                    type = "THEMATIC",
                ),
            )
        }

        binding.testTypeDoubleButton.setOnClickListener {
            findNavController().safeNavigate(
                ExamTypePickerFragmentDirections.actionExamTypePickerToExamFragment(
                    categoryCode = categoryCode,
                    type = "DOUBLE_QUESTIONS",
                    topics = null,
                ),
            )
        }
        binding.testTypeDificultButton.setOnClickListener {
            findNavController().safeNavigate(
                ExamTypePickerFragmentDirections.actionExamTypePickerToExamFragment(
                    categoryCode = categoryCode,
                    type = "EXAM",
                    topics = null,
                ),
            )
        }
    }

    private fun sendTracking() {
        // Logged as the TestType screen, separate from the TestCategory event of the previous
        // step.
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.TestType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
