package com.selraro.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.selraro.R
import com.selraro.api.ErrorType
import com.selraro.api.Result
import com.selraro.ui.dialog.GenericErrorDialogFragment
import com.selraro.ui.dialog.GenericErrorDialogFragmentDirections
import com.selraro.util.safeNavigate

/**
 * Base for screens whose view model reports fetch errors; subclasses supply the view model and
 * retry(), while cancel() pops back to home.
 */
abstract class ErrorAwareFragment : Fragment(),
    ErrorCallback {

    protected abstract val viewModel: ErrorAwareViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and added again on recreation.
        observeErrors()
    }

    private fun observeErrors() {
        // A cleared (null) error closes any dialog still on screen
        viewModel.fetchError.observe(viewLifecycleOwner) {
            if (it != null) {
                handleFetchError(it)
            } else {
                dismissErrorDialog()
            }
        }
    }

    private fun handleFetchError(fetchError: Result.Error) {
        if (fetchError.errorType == ErrorType.LOST_SESSION) {
            // A lost session skips the dialog: it shows a notice and navigates to the navigation
            // graph root instead.
            handleLostSession()
        } else {
            showErrorDialog()
        }
    }

    private fun showErrorDialog() {
        // A dialog already under the tag, such as one restored with the view after rotation, which
        // lost its listener, takes this listener instead of a second dialog showing over it.
        val restored = childFragmentManager.findFragmentByTag("error_dialog") as? GenericErrorDialogFragment
        val dialog = restored ?: GenericErrorDialogFragment()
        dialog.setListener(object :
            GenericErrorDialogFragment.GenericErrorDialogListener {

            override fun retryOperation() {
                // The dialog is closed before the callback runs, so a new error raised by retry()
                // can open a fresh dialog. The handled error is cleared, so a recreated view does
                // not show it again.
                dismissErrorDialog()
                viewModel.clearError()
                retry()
            }

            override fun cancelOperation() {
                dismissErrorDialog()
                cancel()
            }
        })

        // This tag must match the one dismissErrorDialog() looks up.
        if (restored == null) dialog.show(childFragmentManager, "error_dialog")
    }

    private fun dismissErrorDialog() {
        // With no dialog showing, the cast yields null and nothing is dismissed.
        val errorDialog = childFragmentManager.findFragmentByTag("error_dialog") as? GenericErrorDialogFragment
        errorDialog?.dismiss()
    }

    override fun cancel() {
        val directions = GenericErrorDialogFragmentDirections.actionNavPopToHome()
        findNavController().safeNavigate(directions)
    }

    private fun handleLostSession() {
        Log.w("ErrorAwareFragment", "Lost session, redirecting")
        // requireView() would throw without a view; this only runs from the view-lifecycle
        // observer, when the view exists.
        val snackbar = Snackbar.make(
            requireContext(),
            requireView(),
            "Login expirado, por favor inicie sessao novamente",
            Snackbar.LENGTH_LONG
        )
        snackbar.show()
        viewModel.clearError()
        findNavController().navigate(R.id.mobile_navigation)
    }
}
