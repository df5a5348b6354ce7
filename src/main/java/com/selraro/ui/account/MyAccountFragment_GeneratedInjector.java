package com.selraro.ui.account;

/**
 * Fills the injected members of the given MyAccountFragment instance.
 */
public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
