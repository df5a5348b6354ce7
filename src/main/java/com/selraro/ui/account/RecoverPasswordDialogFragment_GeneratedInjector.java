package com.selraro.ui.account;

/**
 * Fills the injected members of the given RecoverPasswordDialogFragment instance.
 */
public interface RecoverPasswordDialogFragment_GeneratedInjector {
  void injectRecoverPasswordDialogFragment(RecoverPasswordDialogFragment recoverPasswordDialogFragment);
}
