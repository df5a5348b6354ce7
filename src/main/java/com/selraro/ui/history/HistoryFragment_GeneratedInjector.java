/*
 * Declares one method that takes a HistoryFragment and injects its dependencies.
 */
package com.selraro.ui.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
