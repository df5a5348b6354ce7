/*
 * Shows a screen of five category buttons; tapping one navigates to the exam-type picker and
 * passes that button's category code as a string argument. The view binding exists only between
 * onCreateView and onDestroyView, and the click listeners set in onViewCreated read it only inside
 * that window. A screen-view analytics event is sent each time the fragment resumes.
 */
package com.selraro.ui.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selraro.analytics.TrackingUtil
import com.selraro.databinding.FragmentExamCategoryBinding
import com.selraro.util.safeNavigate

class ExamCategoryFragment : Fragment() {

    private var _binding: FragmentExamCategoryBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentExamCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, coming back to this screen, for example from the picker,
        // logs another screen view.
        sendTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.categoryAButton.setClickListener("A")
        binding.categoryBButton.setClickListener("B")
        binding.categoryAbButton.setClickListener("AB")
        binding.categoryCButton.setClickListener("C")
        binding.categoryDButton.setClickListener("D")
    }

    /**
     * Extension on View so each button closes over its own code; for example, tapping
     * categoryAbButton sends "AB" as categoryCode.
     */
    private fun View.setClickListener(categoryCode: String) {
        setOnClickListener {
            findNavController().safeNavigate(
                ExamCategoryFragmentDirections.actionNavExamToExamTypePicker(
                    categoryCode,
                ),
            )
        }
    }

    private fun sendTracking() {
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.TestCategory)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment stays on
        // the back stack.
        _binding = null
    }
}
