/*
 * Shows the logged-in user's name, email and join date, and handles logout, password change and
 * account deletion. On view creation it asks MyAccountViewModel to load the user, then copies each
 * emitted user into the view binding. Deletion runs through a non-cancelable confirmation dialog
 * that watches the view model's progress and result LiveData to lock its buttons and react to the
 * outcome. The binding exists only between onCreateView and onDestroyView.
 */
package com.selraro.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.selraro.R
import com.selraro.analytics.TrackingUtil
import com.selraro.api.Result
import com.selraro.databinding.FragmentMyAccountBinding
import com.selraro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {

    private var _binding: FragmentMyAccountBinding? = null
    /**
     * Throws if read outside the view lifecycle, so only view callbacks and view-owned observers
     * may touch it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the fragment, so deleteAccountResult can still hold a result from an earlier
     * dialog when a new one opens.
     */
    private val viewModel: MyAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen or the background tracks the
        // screen again.
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.MyAccount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user is set synchronously, so the observer below receives it as soon as the view
        // lifecycle starts.
        viewModel.getLoggedInUser()

        viewModel.user.observe(viewLifecycleOwner) { user ->
            binding.textViewUsernameValue.text = user.userName
            binding.textViewEmailValue.text = user.email
            // A null createdDate sets null text, which shows an empty field rather than the
            // placeholder.
            binding.textViewUserSinceValue.text = user.createdDate?.let { rawDate -> extractDate(rawDate) }
        }

        binding.buttonLogout.setOnClickListener {
            viewModel.logout()
            // The session is cleared before leaving, so the home screen never sees the logged-in
            // user.
            findNavController().safeNavigate(MyAccountFragmentDirections.actionNavPopToHome())
            Toast.makeText(
                requireContext(),
                getString(R.string.screen_my_account_toast_logout_success),
                Toast.LENGTH_LONG
            ).show()
        }

        binding.buttonDeleteAccount.setOnClickListener {
            showDeleteAccountConfirmationDialog()
        }

        binding.buttonChangePassword.setOnClickListener {
            // Shown through the child manager so the dialog belongs to this fragment rather than
            // the activity.
            RecoverPasswordDialogFragment().show(childFragmentManager, "recover_password_dialog")
        }

    }

    private fun showDeleteAccountConfirmationDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.screen_myaccount_delete_account_warning_title))
            .setMessage(getString(R.string.screen_myaccount_delete_account_warning_body))
            .setPositiveButton(getString(R.string.screen_myaccount_delete_account_warning_yes)) { _, _ ->
                viewModel.deleteAccount()
            }
            .setNegativeButton(getString(R.string.screen_myaccount_delete_account_warning_cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setCancelable(false)

        val dialog = builder.create()
        dialog.show()

        // getButton returns null until the dialog is shown, which is why show() runs before this
        // observer. An earlier dialog's observers go first, so reopening it does not stack them.
        viewModel.isOperationInProgress.removeObservers(viewLifecycleOwner)
        viewModel.deleteAccountResult.removeObservers(viewLifecycleOwner)
        viewModel.isOperationInProgress.observe(viewLifecycleOwner) { isInProgress ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = !isInProgress
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.isEnabled = !isInProgress
        }

        // A result left from an earlier dialog is not this dialog's answer.
        val earlierResult = viewModel.deleteAccountResult.value
        viewModel.deleteAccountResult.observe(viewLifecycleOwner) { result ->
            if (result === earlierResult) return@observe
            when (result) {
                is Result.Success -> {
                    dialog.dismiss()
                    // Logout runs before popping, so the previous screen resumes without the
                    // deleted account's session.
                    viewModel.logout()
                    findNavController().popBackStack()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.screen_my_account_toast_delete_success),
                        Toast.LENGTH_LONG
                    ).show()
                }

                is Result.Error -> {
                    // Indefinite, so the error stays until the user dismisses it or another
                    // snackbar replaces it.
                    Snackbar.make(
                        binding.root,
                        getString(R.string.screen_my_account_toast_delete_error),
                        Snackbar.LENGTH_INDEFINITE
                    ).show()
                }
            }
        }
    }

    /**
     * Keeps only the calendar date of a UTC timestamp written with a literal Z, reordered day
     * first, with no zone conversion; offsets such as +01:00 or fractional seconds fail parsing
     * and give the placeholder.
     */
    private fun extractDate(dateString: String): String {
        if (dateString.isEmpty()) {
            // An empty string gets the same placeholder as an unparseable one.
            return "**"
        }

        return try {
            val originalFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val newFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

            val localDateTime = LocalDateTime.parse(dateString, originalFormatter)
            val localDate = localDateTime.toLocalDate()

            localDate.format(newFormatter)
        } catch (e: DateTimeParseException) {
            "**"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; later binding access
        // throws.
        _binding = null
    }

}
