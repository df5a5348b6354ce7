/*
 * Declares one method that takes a StatisticsFragment and injects its dependencies.
 */
package com.selraro.ui.stats;

public interface StatisticsFragment_GeneratedInjector {
  void injectStatisticsFragment(StatisticsFragment statisticsFragment);
}
