/*
 * Shows the result of a graded test. When the view is created it opens a loading dialog and asks
 * the view model to fetch the correction for the UUID from the navigation arguments. Each
 * correction the view model emits fills in the header, the summary table, the image and the
 * description. The dialog closes when isReady emits, and retry repeats the fetch. While the
 * fragment is attached the drawer stays locked closed, and a passing result may start an in-app
 * review, limited to once a week through shared preferences.
 */
package com.selraro.ui.test.correction

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.color.MaterialColors
import com.google.android.play.core.review.ReviewManagerFactory
import com.selraro.R
import com.selraro.analytics.TrackingUtil
import com.selraro.databinding.FragmentCorrectionBinding
import com.selraro.ui.dialog.TestLoadingDialogFragment
import com.selraro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CorrectionFragment : Hilt_CorrectionFragment() {

    private var _binding: FragmentCorrectionBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding, so only use
     * it while the view exists.
     */
    private val binding get() = _binding!!

    private val correctionViewModel: CorrectionViewModel by viewModels()

    /**
     * Gives the superclass's viewModel member the fragment-scoped CorrectionViewModel.
     */
    override val viewModel get() = correctionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCorrectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.TestCorrection)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show a progress dialog
        fetchCorrectedTest()

        // Do not show back button
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.buttonFinishCorrection.setOnClickListener {
            val direction = CorrectionFragmentDirections.actionNavPopToHome()
            findNavController().safeNavigate(direction)
        }

        // The arguments are read here once and kept by the review button's listener, which reuses
        // the same correctionUUID that was fetched.
        val safeArgs = CorrectionFragmentArgs.fromBundle(requireArguments())
        binding.buttonReviewTest.setOnClickListener {
            val direction =
                CorrectionFragmentDirections.actionNavExamCorrectionToTestReviewFragment(
                    safeArgs.correctionUUID
                )
            findNavController().safeNavigate(direction)
        }

        observeCorrection()

        // Any value isReady emits, whatever it is, closes the loading dialog.
        viewModel.isReady.observe(viewLifecycleOwner) { dismissDialog() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Locked closed so the drawer cannot be opened on this screen; onDetach undoes this. If
        // the activity has no such view, the safe call skips the lock.
        requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
            ?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
            ?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Opens a fresh loading dialog and fetches the same correction again.
     */
    override fun retry() {
        fetchCorrectedTest()
    }

    private fun fetchCorrectedTest() {
        // Prepare the loading indicator
        val newFragment = TestLoadingDialogFragment
            .newInstance(getString(R.string.dialog_generic_correct_test))
        // dismissDialog looks up this exact tag in the same childFragmentManager, so the two must
        // change together.
        newFragment.show(childFragmentManager, "loading_dialog")

        val safeArgs = CorrectionFragmentArgs.fromBundle(requireArguments())
        viewModel.fetchCorrection(safeArgs.correctionUUID)
    }

    private fun observeCorrection() {
        // Tied to viewLifecycleOwner so that binding is only touched while the view exists. Every
        // emission rebuilds the whole screen, including a new adapter.
        viewModel.correction.observe(viewLifecycleOwner) { correction ->

            val resultTitle = if (correction.approved) {
                getString(R.string.screen_correction_approved_label)
            } else {
                getString(R.string.screen_correction_failed_label)
            }

            // Theme attributes, not colours: they are resolved from the view's theme, so approved
            // results take colorPrimary and failed results take colorError.
            val colorId = if (correction.approved) {
                androidx.appcompat.R.attr.colorPrimary
            } else {
                androidx.appcompat.R.attr.colorError
            }
            val labelColor = MaterialColors.getColor(requireView(), colorId)

            // Add the header
            binding.resultText.text = resultTitle
            binding.resultText.setTextColor(labelColor)
            val shape = ShapeDrawable()
            shape.paint.color = labelColor
            shape.paint.style = Paint.Style.STROKE
            // Paint stroke width is in raw pixels, not dp, so the outline looks thinner on denser
            // screens.
            shape.paint.strokeWidth = 25f
            binding.resultText.background = shape

            // Add the summary
            val summaryData = listOf(
                Pair(
                    getString(R.string.screen_correction_table_test_duration),
                    parseTimeForView(correction.timeSpentSeconds)
                ),
                Pair(
                    getString(R.string.screen_correction_table_correct_anwsers),
                    (correction.totalQuestions - correction.wrongQuestions).toString()
                ),
                Pair(
                    getString(R.string.screen_correction_table_wrong_anwsers),
                    correction.wrongQuestions.toString()
                ),
                Pair(
                    getString(R.string.screen_correction_table_time_per_question),
                    "${if (correction.totalQuestions > 0) correction.timeSpentSeconds / correction.totalQuestions else 0} s"
                )
            )

            if (correction.approved) {
                // resultImage is nullable in the binding, so layouts without this view skip
                // setting the image.
                binding.resultImage?.setImageResource(R.drawable.ok_car)
                binding.resultDescription.text =
                    getString(R.string.screen_correction_label_good_score)
            } else {
                binding.resultImage?.setImageResource(R.drawable.crash)
                binding.resultDescription.text =
                    getString(R.string.screen_correction_label_bad_score)
            }

            // The summary rows above compute correct answers as total minus wrong. Time per
            // question uses integer division: 125 s over 30 questions shows "4 s", and zero
            // questions shows "0 s" instead of dividing by zero.
            binding.topicTable.adapter = CorrectionSummaryAdapter(summaryData)
            binding.topicTable.layoutManager = LinearLayoutManager(context)

            // Called on every approved emission; requestAppReview's weekly limit keeps prompts
            // apart.
            if (correction.approved) requestAppReview()
        }
    }

    private fun dismissDialog() {
        (childFragmentManager.findFragmentByTag("loading_dialog") as? TestLoadingDialogFragment)?.dismiss()
    }

    /**
     * Under a minute shows seconds; otherwise minutes are truncated, so 119 seconds shows 1 minute
     * and the rest is dropped.
     */
    private fun parseTimeForView(timeSeconds: Int): String {
        return if (timeSeconds < 60) {
            getString(R.string.screen_correction_seconds, timeSeconds.toString())
        } else {
            val minutes = timeSeconds / 60
            getString(R.string.screen_correction_minutes, minutes.toString())
        }
    }

    private fun requestAppReview() {

        // Matched case-insensitively against the device model; a match skips the whole review
        // request, including the analytics event.
        if (Build.MODEL.equals("Nexus 5X", ignoreCase = true)) {
            Log.d("Exam", "Not requesting review for Nexus 5x, known bug")
            return
        }

        // 7 days in milliseconds
        val timeFrame = 1000 * 60 * 60 * 24 * 7
        // The week is 604,800,000 ms, which fits in an Int and is widened when compared with the
        // Long difference. The stored time defaults to 0, so the first request always passes the
        // check.
        val sharedPref = requireContext().getSharedPreferences("review_prefs", Context.MODE_PRIVATE)
        val lastRequestTime = sharedPref.getLong("last_request_time", 0L)
        val currentTime = System.currentTimeMillis()

        // Check if one week has passed since the last request
        if (currentTime - lastRequestTime > timeFrame) {

            // Track analytics
            TrackingUtil(requireContext()).trackRequestReview()

            val manager = ReviewManagerFactory.create(requireContext())
            // The request is asynchronous. The listener may run after this fragment has left the
            // screen, which is why activity is checked again inside it.
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    // The user may have left this screen while the request ran; then no review is
                    // launched.
                    val activity = activity
                    if (reviewInfo != null && activity != null) {
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener { result ->
                            // Update the time when the review was requested
                            if (result.isSuccessful) {
                                // The timestamp is stored only when the launch flow succeeds, so a
                                // failed attempt lets the next approved result try again at once.
                                sharedPref.edit().putLong("last_request_time", System.currentTimeMillis()).apply()
                            }
                        }
                    }
                } else {
                    Log.e("ReviewError", "Error requesting review: ${task.exception}")
                }
            }
        } else {
            Log.d("ReviewInfo", "Review request throttled (less than 1 week since last request)")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding here releases the old views.
        _binding = null
    }
}
