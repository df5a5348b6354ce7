package com.selraro.ui.account;

/**
 * Fills the injected members of the given CreateAccountFragment instance.
 */
public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
