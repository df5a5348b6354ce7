/*
 * Shows a create-account form whose button sends the username, password and email to
 * CreateAccountViewModel, then mirrors that view model's LiveData back onto the views. Every text
 * edit calls validateForm with all three current values, and the answers drive the field errors,
 * the snackbar, the loading indicator and whether the button is enabled. On success it confirms
 * with a snackbar and pops back. The binding exists only between onCreateView and onDestroyView,
 * so every observer is tied to viewLifecycleOwner.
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
import com.selraro.analytics.TrackingUtil
import com.selraro.databinding.FragmentCreateAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment() {

    companion object {
        fun newInstance(): CreateAccountFragment {
            return CreateAccountFragment()
        }
    }

    private var _binding: FragmentCreateAccountBinding? = null
    private val viewModel: CreateAccountViewModel by viewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonCreateAccount.setOnClickListener {
            viewModel.createAccount(
                binding.textUsernameValue.text.toString(),
                binding.textPasswordValue.text.toString(),
                binding.textEmailValue.text.toString()
            )
        }
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen is tracked again.
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.CreateAccount)
    }

    private fun observe() {
        viewModel.usernameError.observe(viewLifecycleOwner) {
            binding.textUsername.error = it
        }

        viewModel.emailError.observe(viewLifecycleOwner) {
            binding.textEmail.error = it
        }

        viewModel.passwordError.observe(viewLifecycleOwner) {
            binding.textPassword.error = it
        }

        viewModel.genericError.observe(viewLifecycleOwner) {
            // A null genericError means there is nothing to show, so no snackbar appears.
            it?.let {
                Snackbar.make(binding.buttonCreateAccount, it, Snackbar.LENGTH_LONG).show()
            }
        }

        viewModel.isAccountCreated.observe(viewLifecycleOwner) {
            // A false value leaves the screen as it is; only true confirms and navigates away.
            if (it) {
                Snackbar.make(
                    binding.buttonCreateAccount,
                    "Conta criada com sucesso!",
                    Snackbar.LENGTH_LONG
                ).show()
                findNavController().popBackStack()
            }
        }

        // Each field gets its own watcher, but all of them validate the whole form, so editing one
        // field also refreshes the errors on the other two.
        binding.textEmailValue.addTextChangedListener(textWatcher())
        binding.textUsernameValue.addTextChangedListener(textWatcher())
        binding.textPasswordValue.addTextChangedListener(textWatcher())

        viewModel.executingRequest.observe(viewLifecycleOwner) { isRequesting ->
            binding.loading.visibility = if (isRequesting) View.VISIBLE else View.GONE
        }

        viewModel.isButtonEnabled.observe(viewLifecycleOwner) { buttonEnabled ->
            binding.buttonCreateAccount.isEnabled = buttonEnabled
        }
    }

    private fun textWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reads all three fields from the binding instead of using s, because s holds only
                // the field that changed.
                viewModel.validateForm(
                    email = binding.textEmailValue.text.toString(),
                    username = binding.textUsernameValue.text.toString(),
                    password = binding.textPasswordValue.text.toString(),
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, because the fragment can outlive its view, for example on the
        // back stack.
        _binding = null
    }
}
