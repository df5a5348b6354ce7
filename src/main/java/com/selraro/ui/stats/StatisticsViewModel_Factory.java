/*
 * Builds StatisticsViewModel objects for Dagger: get() takes an ApiService from the stored
 * provider and passes it to newInstance(), which calls the constructor.
 */
package com.selraro.ui.stats;

import com.selraro.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public StatisticsViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // The provider is queried on every call, so each get() returns a new view model.
    return newInstance(apiServiceProvider.get());
  }

  public static StatisticsViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StatisticsViewModel_Factory(apiServiceProvider);
  }

  public static StatisticsViewModel newInstance(ApiService apiService) {
    return new StatisticsViewModel(apiService);
  }
}
