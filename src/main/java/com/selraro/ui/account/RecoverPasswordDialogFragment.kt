package com.selraro.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selraro.databinding.DialogRecoverPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the account's e-mail and sends it to the server, which mails a reset link. The dialog
 * closes once the server has answered, or on cancel.
 */
@AndroidEntryPoint
class RecoverPasswordDialogFragment : Hilt_RecoverPasswordDialogFragment() {

    private val viewModel: RecoverPasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRecoverPasswordBinding.inflate(inflater, container, false)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.sendButton.setOnClickListener {
            binding.sendButton.isEnabled = false
            viewModel.recoverPassword(binding.emailEditText.text.toString())
        }
        viewModel.recoverResult.observe(this) { dismiss() }
        return binding.root
    }
}
