/*
 * Declares the one method through which TestReviewFragment receives its injected dependencies.
 */
package com.selraro.ui.test.correction;

public interface TestReviewFragment_GeneratedInjector {
  void injectTestReviewFragment(TestReviewFragment testReviewFragment);
}
