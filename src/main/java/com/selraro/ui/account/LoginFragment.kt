/*
 * Runs the login screen: it inflates a view binding, sends typed credentials to LoginViewModel,
 * and mirrors the model's LiveData back into field errors, the progress indicator and the login
 * button state. The navigation argument sourceFragmentId decides two things: whether a notice card
 * is shown, and where the user goes after a successful login. The binding exists only between
 * onCreateView and onDestroyView. Each LiveData observer is tied to the view lifecycle, so updates
 * stop with the view.
 */
package com.selraro.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.selraro.R
import com.selraro.databinding.FragmentLoginBinding
import com.selraro.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    companion object {
        private const val TAG_RECOVER_PASSWORD_DIALOG = "recover_password_dialog"
    }

    /**
     * Backing field for the binding; null outside the view lifecycle, so reading binding after
     * onDestroyView throws.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sourceFragmentId =
            LoginFragmentArgs.fromBundle(requireArguments()).sourceFragmentId
        // Zero is the argument's default and means no source screen; any other id, e.g.
        // R.id.nav_history, shows the card saying the feature needs an account.
        if (sourceFragmentId != 0) {
            binding.cardLoginRequiredForFeature.visibility = View.VISIBLE
        }
        createListeners()
        observeModel()
    }

    private fun createListeners() {
        // Sends the current text of both fields; results come back only through the observers in
        // observeModel.
        binding.buttonLogin.setOnClickListener {
            loginViewModel.login(
                binding.textUsernameValue.text.toString(),
                binding.textPasswordValue.text.toString(),
            )
        }

        binding.buttonCreateAccount.setOnClickListener {
            val directions = LoginFragmentDirections.actionNavLoginToCreateAccountFragment()
            findNavController().safeNavigate(directions)
        }

        binding.buttonRecoverPassword.setOnClickListener {
            val recoverPasswordDialog = RecoverPasswordDialogFragment()
            recoverPasswordDialog.show(childFragmentManager, TAG_RECOVER_PASSWORD_DIALOG)
        }
    }

    private fun observeModel() {
        loginViewModel.loginFormState.observe(viewLifecycleOwner) { loginFormState ->
            binding.textUsername.error = loginFormState.usernameError
            binding.textPassword.error = loginFormState.passwordError
        }

        // A failed login puts its message on the password field, replacing any validation error
        // set above; whichever value arrives last is shown.
        loginViewModel.loginError.observe(viewLifecycleOwner) { errorMessage ->
            binding.textPassword.error = errorMessage
        }

        loginViewModel.executingRequest.observe(viewLifecycleOwner) { isExecutingRequest ->
            binding.loading.visibility =
                if (isExecutingRequest) View.VISIBLE else View.GONE
        }

        loginViewModel.isButtonEnabled.observe(viewLifecycleOwner) { isButtonEnabled ->
            binding.buttonLogin.isEnabled = isButtonEnabled
        }

        // Only true acts; false is ignored, so the screen stays put after a failed attempt.
        loginViewModel.isLoginSuccessful.observe(viewLifecycleOwner) { isLoginSuccessful ->
            if (isLoginSuccessful) {
                Snackbar.make(
                    binding.buttonLogin,
                    "Login efetuado com sucesso!",
                    Snackbar.LENGTH_LONG,
                ).show()
                redirect()
            }
        }

        // Both watchers send both fields, so the model revalidates the whole form whenever either
        // one changes.
        binding.textUsernameValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                loginViewModel.loginFormDataChanged(
                    binding.textUsernameValue.text.toString(),
                    binding.textPasswordValue.text.toString(),
                )
            }
        })

        binding.textPasswordValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                loginViewModel.loginFormDataChanged(
                    binding.textUsernameValue.text.toString(),
                    binding.textPasswordValue.text.toString(),
                )
            }
        })
    }

    // Goes on to the screen that required the login, or back otherwise.
    private fun redirect() {
        // Read again from the arguments; a login started from R.id.nav_statistics ends on
        // statistics, while 0 or any unlisted id just pops back.
        val sourceFragmentId =
            LoginFragmentArgs.fromBundle(requireArguments()).sourceFragmentId
        when (sourceFragmentId) {
            R.id.nav_history -> {
                findNavController().safeNavigate(
                    LoginFragmentDirections.actionNavLoginToNavHistory(),
                )
            }

            R.id.nav_statistics -> {
                findNavController().safeNavigate(
                    LoginFragmentDirections.actionNavLoginToNavStatistics(),
                )
            }

            else -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment stays
        // on the back stack.
        _binding = null
    }
}
