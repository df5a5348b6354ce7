/*
 * Runs the exam screen: it shows the current question, records answer taps and reflects
 * ExamViewModel state through LiveData observers. onViewCreated registers every observer first and
 * then requests the test, so each result from the view model finds a listener. Dialogs for
 * loading, finishing and errors live in childFragmentManager under fixed tags, which open and
 * close look up to avoid duplicates and to reach restored instances. A non-null correctedUUID
 * navigates to the correction screen. The action bar stays hidden while the view exists and is
 * shown again in onDestroyView.
 */
package com.selraro.ui.test

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.selraro.R
import com.selraro.analytics.TrackingUtil
import com.selraro.api.model.Question
import com.selraro.databinding.FragmentExamBinding
import com.selraro.ui.dialog.FinishTestDialogFragment
import com.selraro.ui.dialog.GenericErrorDialogFragment
import com.selraro.ui.dialog.GenericErrorDialogFragmentDirections
import com.selraro.ui.dialog.TestLoadingDialogFragment
import com.selraro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

/**
 * The same tag strings are used both to show a dialog and to find it again later.
 */
private const val LOADING_TEST_DIALOG_TAG = "loading_test_dialog"
private const val FINISH_TEST_DIALOG_TAG = "finish_test_dialog"

@AndroidEntryPoint
class ExamFragment : Hilt_ExamFragment() {

    private var _binding: FragmentExamBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it throws, because
     * _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the exam state survives configuration changes while the view is
     * rebuilt.
     */
    internal val examViewModel: ExamViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamBinding.inflate(inflater, container, false)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        val smallestScreenWidthDp = resources.configuration.smallestScreenWidthDp
        // smallestScreenWidthDp does not change with rotation, so a 360 dp-wide phone is flagged
        // as small in both orientations.
        examViewModel.isSmallScreen = smallestScreenWidthDp < 370

        observeCurrentQuestion()
        pagination()
        setupListeners()
        observeClock()
        observeErrors()

        // Runs on every view creation, including after rotation, so fetchExamData is called again
        // each time.
        getTest()
    }

    private fun observeErrors() {
        // A non-null error shows the error dialog. Null dismisses whichever dialog is registered under
        // "error_dialog", the same tag used by show.
        examViewModel.error.observe(viewLifecycleOwner) { errorType ->
            val existingDialog = childFragmentManager.findFragmentByTag("error_dialog") as? GenericErrorDialogFragment
            if (errorType != null) {
                // A dialog already under the tag, such as one restored with the view after rotation, which
                // lost its listener, takes this listener instead of a second dialog showing over it.
                val errorDialog = existingDialog ?: GenericErrorDialogFragment()
                errorDialog.setListener(object : GenericErrorDialogFragment.GenericErrorDialogListener {
                    override fun cancelOperation() {
                        findNavController().safeNavigate(GenericErrorDialogFragmentDirections.actionNavPopToHome())
                        errorDialog.dismiss()
                    }
                    override fun retryOperation() {
                        // The retry repeats whichever request failed: the test fetch or the
                        // correction. The when covers both error types.
                        when (errorType) {
                            ExamViewModel.ErrorType.FetchTestError -> {
                                getTest()
                            }
                            ExamViewModel.ErrorType.FetchCorrectionError -> {
                                examViewModel.correctTest()
                            }
                        }
                        errorDialog.dismiss()
                    }
                })
                if (existingDialog == null) errorDialog.show(childFragmentManager, "error_dialog")
            } else {
                existingDialog?.dismiss()
            }
        }
    }

    private fun observeClock() {
        examViewModel.timerValue.observe(viewLifecycleOwner) {
            binding.timer.text = it
        }
    }

    private fun getTest() {
        // fromBundle throws IllegalArgumentException if categoryCode or type is missing or null.
        val args = ExamFragmentArgs.fromBundle(requireArguments())
        examViewModel.fetchExamData(args.categoryCode, args.type, args.topics)
    }

    private fun setupListeners() {
        binding.option1Shape.setOnClickListener {
            // These letters are the same values that selectUserAnswer compares when highlighting
            // the stored answer.
            examViewModel.updateUserSelection("A")
            moveToNextQuestion()
        }
        binding.option2Shape.setOnClickListener {
            examViewModel.updateUserSelection("B")
            moveToNextQuestion()
        }
        // View binding makes option3Shape and option3 nullable when those views exist in only some
        // variants of the layout, so every access to them is null-safe.
        binding.option3Shape?.setOnClickListener {
            examViewModel.updateUserSelection("C")
            moveToNextQuestion()
        }
        binding.endTestButton.setOnClickListener {
            // This tap only pauses the timer; this listener opens no dialog itself.
            examViewModel.pauseTimer()
        }
        binding.leftArrow.setOnClickListener {
            examViewModel.prevQuestion()
        }
        examViewModel.correctedUUID.observe(viewLifecycleOwner) {
            // Null is ignored, so no navigation happens until a correction id is published.
            if (it != null) {
                val action = ExamFragmentDirections.actionExamFragmentToCorrectionFragment(it)
                findNavController().safeNavigate(action)
            }
        }
        examViewModel.isFinishTestDialogOpen.observe(viewLifecycleOwner) {
            if (it) {
                openEndTestDialog()
            } else {
                closeEndTestDialog()
            }
        }
        examViewModel.isLoadingDialogOpen.observe(viewLifecycleOwner) {
            if (it) {
                // A new loading dialog is created each time true is delivered.
                val dialog = TestLoadingDialogFragment.newInstance(getString(R.string.dialog_loading_test_default_title))
                dialog.show(childFragmentManager, LOADING_TEST_DIALOG_TAG)
            } else {
                val dialog = childFragmentManager.findFragmentByTag(LOADING_TEST_DIALOG_TAG) as? TestLoadingDialogFragment
                if (dialog != null && dialog.isAdded) {
                    dialog.dismiss()
                }
            }
        }
    }

    private fun moveToNextQuestion() {
        // Answering the last question opens the finish dialog instead of advancing.
        if (examViewModel.hasNextQuestion()) {
            examViewModel.nextQuestion()
        } else {
            openEndTestDialog()
        }
    }

    private fun openEndTestDialog() {
        val dialog = childFragmentManager.findFragmentByTag(FINISH_TEST_DIALOG_TAG) as? FinishTestDialogFragment
        // Both a last-question answer and the isFinishTestDialogOpen observer can reach this
        // method, so an existing dialog under the tag blocks a second one.
        if (dialog == null) {
            val dialog = FinishTestDialogFragment.newInstance()
            dialog.show(childFragmentManager, FINISH_TEST_DIALOG_TAG)
        }
    }

    private fun closeEndTestDialog() {
        val dialog = childFragmentManager.findFragmentByTag(FINISH_TEST_DIALOG_TAG) as? FinishTestDialogFragment
        if (dialog != null && dialog.isAdded) {
            dialog.dismiss()
        }
    }

    private fun observeCurrentQuestion() {
        examViewModel.currentQuestion.observe(viewLifecycleOwner) { question ->
            resetChoiceUi()
            // The observer expects a question on every emission; a null value throws here.
            fillUIWithCurrentQuestion(question!!)
            selectUserAnswer(question)

        }
    }

    private fun pagination() {
        examViewModel.currentQuestionNumber.observe(viewLifecycleOwner) {
            // Until examResponse has loaded, the total is empty, so question 3 reads "3/" and
            // later "3/20". The back arrow is disabled on question 1.
            val questionTotal = examViewModel.examResponse.value?.totalQuestions ?: ""
            binding.paging.text = "$it/$questionTotal"
            binding.leftArrow.isEnabled = it != 1

        }
    }

    private fun selectUserAnswer(question: Question) {
        val primaryContainerColor = MaterialColors.getColor(
            requireView(),
            com.google.android.material.R.attr.colorPrimaryContainer
        )
        val onPrimaryColor = MaterialColors.getColor(
            requireView(),
            com.google.android.material.R.attr.colorOnPrimaryContainer
        )

        // Any other value, such as no answer yet, leaves all options in the reset style.
        when(question.userAnswer) {
            "A" -> {
                binding.option1Shape.setCardBackgroundColor(primaryContainerColor)
                binding.option1Shape.elevation = 8f
                binding.option1.setTextColor(onPrimaryColor)
            }
            "B" -> {
                binding.option2Shape.setCardBackgroundColor(primaryContainerColor)
                binding.option2Shape.elevation = 8f
                binding.option2.setTextColor(onPrimaryColor)
            }
            "C" -> {
                binding.option3Shape?.setCardBackgroundColor(primaryContainerColor)
                binding.option3Shape?.elevation = 8f
                binding.option3?.setTextColor(onPrimaryColor)
            }
        }
    }

    private fun fillUIWithCurrentQuestion(question: Question) {
        binding.question.text = question.question
        Log.d("question", question.imageUrl)
        Glide.with(this)
            .load(question.imageUrl)
            .fitCenter()
            .into(binding.questionImage)
        binding.option1.text = question.optionA
        binding.option2.text = question.optionB
        binding.option3?.text = question.optionC
        val optionCText = question.optionC
        // A null or blank third option is made INVISIBLE rather than GONE, so it keeps its space
        // and the other options do not shift.
        binding.option3Shape?.visibility = if (
            optionCText == null ||
            optionCText.isBlank()
        ) View.INVISIBLE else View.VISIBLE
    }

    private fun resetChoiceUi() {
        val surfaceColorLowest = MaterialColors.getColor(requireView(), com.google.android.material.R.attr.colorSurfaceContainerLowest)
        val onSurfaceColor = MaterialColors.getColor(requireView(), com.google.android.material.R.attr.colorOnSurface)
        binding.option1Shape.setCardBackgroundColor(surfaceColorLowest)
        binding.option2Shape.setCardBackgroundColor(surfaceColorLowest)
        binding.option3Shape?.setCardBackgroundColor(surfaceColorLowest)
        binding.option1Shape.elevation = 4f
        binding.option2Shape.elevation = 4f
        binding.option3Shape?.elevation = 4f
        binding.option1.setTextColor(onSurfaceColor)
        binding.option2.setTextColor(onSurfaceColor)
        binding.option3?.setTextColor(onSurfaceColor)
    }

    override fun onPause() {
        super.onPause()
        // Clears the no-limits layout flag and brings the system bars back when the screen loses
        // focus.
        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val windowInsetsController =
            WindowCompat.getInsetsController(
                requireActivity().window,
                requireActivity().window.decorView
            )
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    }

    override fun onResume() {
        super.onResume()
        /**
         * Show navigation buttons again
         */
        val windowInsetsController =
            WindowCompat.getInsetsController(
                requireActivity().window,
                requireActivity().window.decorView
            )
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        /**
         * Fire Analytics
         * **/
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.Test)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which is destroyed while the fragment
        // itself may live on.
        _binding = null
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }
}
