/*
 * Declares the one method through which CorrectionFragment receives its injected dependencies.
 */
package com.selraro.ui.test.correction;

public interface CorrectionFragment_GeneratedInjector {
  void injectCorrectionFragment(CorrectionFragment correctionFragment);
}
