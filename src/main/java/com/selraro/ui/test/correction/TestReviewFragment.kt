/*
 * Shows a corrected test one question at a time. On view creation it opens a loading dialog, asks
 * the view model to fetch a correction by its UUID, and binds the view model's LiveData to the
 * question text, image, correct and incorrect options, arrows and page counter. The arrows only
 * call the view model's prev/next methods, and the screen changes come back through the observers.
 * The loading dialog closes when isReady emits.
 */
package com.selraro.ui.test.correction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.selraro.R
import com.selraro.analytics.TrackingUtil
import com.selraro.api.model.Question
import com.selraro.databinding.FragmentTestReviewBinding
import com.selraro.ui.dialog.TestLoadingDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestReviewFragment : Hilt_TestReviewFragment() {

    override val viewModel: TestReviewViewModel by viewModels()

    private var _binding: FragmentTestReviewBinding? = null

    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTestReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs it again.
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.TestReview)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observers are attached, but LiveData hands each observer its
        // latest value once it becomes active.
        fetchCorrectedTest()
        setupView()
        pagination()
        // Any emission of isReady dismisses the dialog, whatever its value.
        viewModel.isReady.observe(viewLifecycleOwner) {
            dismissDialog()
        }
    }

    private fun setupView() {
        binding.leftArrow.setOnClickListener { viewModel.prevQuestion() }
        binding.rightArrow.setOnClickListener { viewModel.nextQuestion() }
        viewModel.currentQuestion.observe(viewLifecycleOwner) { fillUi(it) }
        viewModel.correctOption.observe(viewLifecycleOwner) {
            binding.textOptionCorrect.text = it
        }
        viewModel.incorrectAnswer.observe(viewLifecycleOwner) {
            binding.textOptionIncorrect.text = it
        }
        viewModel.showIncorrectAnswer.observe(viewLifecycleOwner) {
            binding.cardViewOptionIncorrect.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        viewModel.hasNextQuestion.observe(viewLifecycleOwner) {
            binding.rightArrow.isEnabled = it
        }
        viewModel.hasPreviousQuestion.observe(viewLifecycleOwner) {
            binding.leftArrow.isEnabled = it
        }
    }

    private fun pagination() {
        // If current is 3 and no correction is loaded yet, the label reads "3/". The
        // hasPreviousQuestion observer also sets leftArrow, so whichever emits last decides its
        // state.
        viewModel.currentQuestionNumber.observe(viewLifecycleOwner) { current ->
            val total = viewModel.correction.value?.totalQuestions ?: ""
            binding.paging.text = "$current/$total"
            binding.leftArrow.isEnabled = (current != 1)
        }
    }

    private fun fillUi(question: Question) {
        binding.question.text = question.question
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this)
            .load(question.imageUrl)
            .fitCenter()
            .into(binding.questionImage)
    }

    private fun fetchCorrectedTest() {
        val dialog = TestLoadingDialogFragment
            .newInstance(getString(R.string.screen_correction_review_loading_dialog_title))
        // The tag must match the one dismissDialog looks up.
        dialog.show(childFragmentManager, "loading_dialog")
        val correctionUUID = CorrectionFragmentArgs.fromBundle(requireArguments()).correctionUUID
        viewModel.fetchCorrection(correctionUUID)
    }

    private fun dismissDialog() {
        // If no dialog with that tag is found, nothing happens.
        val dialog = childFragmentManager.findFragmentByTag("loading_dialog") as? TestLoadingDialogFragment
        dialog?.dismiss()
    }

    override fun retry() {
        // Shows a new loading dialog and repeats the fetch for the same UUID.
        fetchCorrectedTest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold on to the destroyed view.
        _binding = null
    }
}
