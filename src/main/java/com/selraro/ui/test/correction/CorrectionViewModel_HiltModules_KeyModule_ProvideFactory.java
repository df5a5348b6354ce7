/*
 * Supplies CorrectionViewModel's key-set flag as a Dagger Factory. get boxes the result of
 * provide, which delegates to KeyModule.provide, and create returns one shared instance.
 */
package com.selraro.ui.test.correction;

import dagger.internal.Factory;

public final class CorrectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CorrectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CorrectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared factory until create first touches it, and JVM class
   * initialisation builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final CorrectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorrectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
