/*
 * Builds HistoryFragmentViewModel objects for Dagger: get() asks the stored ApiService provider
 * for an instance and hands it to newInstance(), which calls the constructor.
 */
package com.selraro.ui.history;

import com.selraro.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFragmentViewModel_Factory implements Factory<HistoryFragmentViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public HistoryFragmentViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HistoryFragmentViewModel get() {
    // The provider is queried on every call, so each get() returns a new view model.
    return newInstance(apiServiceProvider.get());
  }

  public static HistoryFragmentViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HistoryFragmentViewModel_Factory(apiServiceProvider);
  }

  public static HistoryFragmentViewModel newInstance(ApiService apiService) {
    return new HistoryFragmentViewModel(apiService);
  }
}
