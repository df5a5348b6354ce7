/*
 * Declares one method that takes an ExamFragment and injects its dependencies.
 */
package com.selraro.ui.test;

public interface ExamFragment_GeneratedInjector {
  void injectExamFragment(ExamFragment examFragment);
}
