/*
 * Shows the signed-in user's exam statistics. If no user is logged in, onViewCreated sends them to
 * login and stops. Otherwise it opens a loading dialog, asks the view model to fetch, and observes
 * two LiveData streams: isReady closes the dialog, and stats fills the score gauge, the coloured
 * warning card and the summary table. The binding exists only between onCreateView and
 * onDestroyView, and retry runs the same fetch path again.
 */
package com.selraro.ui.stats

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.color.MaterialColors
import com.selraro.R
import com.selraro.analytics.TrackingUtil
import com.selraro.api.model.Statistics
import com.selraro.databinding.FragmentStatisticsBinding
import com.selraro.ui.dialog.TestLoadingDialogFragment
import com.selraro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment() {
	override val viewModel: StatisticsViewModel by viewModels()

	companion object {
		fun newInstance() = StatisticsFragment()
	}

	private var _binding: FragmentStatisticsBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, while _binding is null.
	 */
	private val binding get() = _binding!!

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		_binding = FragmentStatisticsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.Statistics)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (!viewModel.isUserLoggedIn()) {
			// Passes this destination's id as the login action's sourceFragmentId.
			findNavController().safeNavigate(
				StatisticsFragmentDirections.actionNavStatisticsToNavLogin(
					R.id.nav_statistics
				)
			)
			// Returning here keeps a logged-out user from starting a fetch or registering
			// observers.
			return
		}
		// The dialog opens before the observers attach, so the isReady callback has a dialog to
		// close.
		fetchStats()
		with(viewModel) {
			isReady.observe(viewLifecycleOwner) {
				dismissDialog()
			}
			stats.observe(viewLifecycleOwner) {
				populateScoreChart(it)
				populateResumeTable(it)
			}
		}

	}

	private fun populateResumeTable(stats: Statistics) {
		with(binding) {
			textNumberTestsDone.text = stats.totalExamsMade.toString()
			textNumberTestsApproved.text = stats.totalExamApprovals.toString()
			textNumberTestsFailed.text = stats.totalExamFails.toString()
			textNumberQuestionsAnswered.text = stats.totalAnswers.toString()
			textNumberQuestionsCorrect.text = stats.totalCorrectAnswers.toString()
			textNumberQuestionsWrong.text = stats.totalWrongAnswers.toString()
			// The seconds are divided by 60 before being placed in the string resource.
			textAverageTestTime.text = getString(
				R.string.screen_statistics_table_average_time_value,
				(stats.averageResolutionTimeSeconds / 60).toString()
			)
			textTotalTime.text = formatTotalTime(stats.examTotalTime)
		}
	}

	private fun populateScoreChart(stats: Statistics) {
		binding.preparationScore.let { chart ->
			if (stats.globalApprovalRatio <= 5) {
				chart.setScore(stats.globalApprovalRatio + 2)
			} else {
				chart.setScore(stats.globalApprovalRatio)
			}
		}

		binding.cardWarning.let { card ->
			val textWarning = binding.textWarning
			// Error colours are the default, and the when below overrides them: 90 picks success
			// colours, 70 picks warning colours and 30 keeps the error colours.
			var background = MaterialColors.getColor(
				requireView(),
				com.google.android.material.R.attr.colorErrorContainer
			)
			var textColor = getColorFromTheme(com.google.android.material.R.attr.colorOnErrorContainer)
			when {
				stats.globalApprovalRatio >= 85 -> {
					background = getColorFromTheme(R.attr.colorSuccessContainer)
					textColor = getColorFromTheme(R.attr.colorOnSuccessContainer)
				}

				stats.globalApprovalRatio >= 50 -> {
					background = getColorFromTheme(
						R.attr.colorWarningContainer
					)
					textColor = getColorFromTheme(R.attr.colorOnWarningContainer)
				}

			}
			card.setCardBackgroundColor(background)
			textWarning.setTextColor(textColor)

			// The text bands match the colour bands: below 50 is low, 50 to 84 is mid, and 85 or
			// more is high. Each band puts the ratio into its format string.
			when {
				stats.globalApprovalRatio < 50 -> textWarning.text =
					String.format(getString(R.string.statistics_success_rate_low), stats.globalApprovalRatio)

				stats.globalApprovalRatio < 85 -> textWarning.text =
					String.format(getString(R.string.statistics_success_rate_mid), stats.globalApprovalRatio)

				else -> textWarning.text =
					String.format(getString(R.string.statistics_success_rate_high), stats.globalApprovalRatio)
			}
		}
	}

	/**
	 * With resolveRefs set to true, a colour reference resolves to its final value, which is
	 * returned from data.
	 */
	private fun getColorFromTheme(attr: Int): Int {
		val typedValue = TypedValue()
		requireContext().theme.resolveAttribute(attr, typedValue, true)
		return typedValue.data
	}

	private fun fetchStats() {
		TestLoadingDialogFragment.newInstance(getString(R.string.screen_statistics_dialog_loading))
			.show(childFragmentManager, "loading_dialog")
		viewModel.fetchStatistics()
	}

	private fun dismissDialog() {
		(childFragmentManager.findFragmentByTag("loading_dialog") as? TestLoadingDialogFragment)?.dismiss()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	/**
	 * Leftover seconds are dropped: 3725 gives 1 hour and 2 minutes, and 59 gives "0 Minutos".
	 */
	fun formatTotalTime(seconds: Int): String {
		val hours = seconds / 3600
		val minutes = (seconds % 3600) / 60
		return if (hours > 0) "$hours Horas e $minutes Minutos" else "$minutes Minutos"
	}

	/**
	 * Shows a new loading dialog and fetches again through the same path as the first load.
	 */
	override fun retry() {
		fetchStats()
	}
}
