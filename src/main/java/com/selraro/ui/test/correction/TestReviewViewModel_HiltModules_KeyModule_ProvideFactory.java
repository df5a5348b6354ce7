/*
 * Supplies TestReviewViewModel's key-set flag as a Dagger Factory. get boxes the result of
 * provide, which delegates to KeyModule.provide, and create returns one shared instance.
 */
package com.selraro.ui.test.correction;

import dagger.internal.Factory;

public final class TestReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared factory until create first touches it, and JVM class
   * initialisation builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final TestReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
