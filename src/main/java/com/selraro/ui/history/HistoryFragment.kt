/*
 * Shows the signed-in user's test history as a table, or sends a signed-out user to the login
 * screen. When the view is created, the fragment checks login, opens a tagged loading dialog, asks
 * the view model to fetch, and then observes two LiveData streams: isReady closes the dialog and
 * history rebuilds the table. Each row is built from one history item and holds a formatted date,
 * a category code, a wrong-answer count and a pass or fail icon sized from the text. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.selraro.ui.history

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selraro.R
import com.selraro.analytics.TrackingUtil
import com.selraro.api.model.TestHistoryItem
import com.selraro.databinding.FragmentHistoryBinding
import com.selraro.ui.dialog.TestLoadingDialogFragment
import com.selraro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {
    override val viewModel: HistoryFragmentViewModel by viewModels()

    private var _binding: FragmentHistoryBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yy HH:mm")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to this screen is tracked again.
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.History)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The login check returns early, so a signed-out user gets no fetch, no dialog and no
        // observers; the history destination id is passed on as sourceFragmentId.
        if (!viewModel.isUserLoggedIn()) {
            findNavController().safeNavigate(HistoryFragmentDirections.actionNavHistoryToNavLogin(R.id.nav_history))
            return
        }

        // The dialog is shown before the observers attach, and the view model outlives the view,
        // so an isReady value left from an earlier fetch is delivered at once and closes the new
        // dialog.
        fetchHistory()

        // Any emitted value closes the dialog; the Boolean itself is not checked.
        viewModel.isReady.observe(viewLifecycleOwner) {
            dismissDialog()
        }

        viewModel.history.observe(viewLifecycleOwner) {
            populateTable(it)
        }
    }

    /**
     * Finds the dialog by the same tag fetchHistory uses; if there is no fragment with that tag,
     * or it is another type, nothing is dismissed.
     */
    private fun dismissDialog() {
        val loadingDialog = childFragmentManager.findFragmentByTag("loading_dialog")

        if (loadingDialog is TestLoadingDialogFragment) {
            loadingDialog.dismiss()
        }
    }

    private fun fetchHistory() {
        val newFragment =
            TestLoadingDialogFragment.newInstance(getString(R.string.screen_history_dialog_loading))
        // Shown on the child fragment manager so that dismissDialog can look it up there by tag.
        newFragment.show(childFragmentManager, "loading_dialog")

        viewModel.fetchHistory()
    }

    private fun populateTable(data: List<TestHistoryItem>) {
        // One LayoutParams object is shared by every text cell in every row, with 20 px margins
        // above and below.
        val textViewParams = TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(0, 20, 0, 20)
        }

        // An empty list gives the range 0..-1, so no rows are added. The table is emptied first,
        // so each list replaces the rows of the last one.
        binding.tableHistoryContent.removeAllViews()
        for (x in 0..(data.size - 1)) {
            binding.tableHistoryContent.addView(buildRow(data.get(x), textViewParams))
        }
    }

    private fun buildRow(row: TestHistoryItem, textViewParams: TableRow.LayoutParams): TableRow {
        val newRow = TableRow(requireContext())

        // Create column data
        TextView(requireContext()).apply { // First column
            text = dateFormatter.format(row.creationDate)
            layoutParams = textViewParams
            gravity = Gravity.CENTER
            newRow.addView(this)
        }.also { firstCol ->
            TextView(requireContext()).apply { // Second column
                text = row.categoryCode
                layoutParams = textViewParams
                gravity = Gravity.CENTER
                newRow.addView(this)
            }
        }.also { secondCol ->
            TextView(requireContext()).apply { // Third column
                text = row.wrongQuestions.toString()
                layoutParams = textViewParams
                gravity = Gravity.CENTER
                newRow.addView(this)
            }
        }.also {
            ImageView(context).apply {  // Fourth column
                if (row.approved) {
                    setImageResource(R.drawable.passed_test)
                } else {
                    setImageResource(R.drawable.fail_test)
                }
                // Here it is the first column's TextView, because apply and each also return their
                // receiver, so every step of the chain passes that first view along; textSize is
                // in pixels, so a 42 px text gives a 42 x 42 px icon.
                val textViewSize = it.textSize
                layoutParams = TableRow.LayoutParams(
                    textViewSize.toInt(),
                    textViewSize.toInt()
                ).also { imageViewParams ->
                    imageViewParams.setMargins(0, 10, 0, 10)
                }
                newRow.addView(this)
            }
        }


        // The row spans the table's full width, with 20 px of margin above and 10 px below.
        newRow.layoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(0, 20, 0, 10)
        }

        return newRow
    }

    override fun retry() {
        // Reopens the loading dialog and fetches again, the same as the first load.
        fetchHistory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment keeps no views after they are destroyed; any later access
        // through binding throws.
        _binding = null
    }

}
