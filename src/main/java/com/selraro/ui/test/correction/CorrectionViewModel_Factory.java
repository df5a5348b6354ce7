/*
 * Builds CorrectionViewModel instances for Dagger. get asks the stored provider for an ApiService
 * and hands it to newInstance, which calls the constructor. create wraps a provider in a new
 * factory.
 */
package com.selraro.ui.test.correction;

import com.selraro.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectionViewModel_Factory implements Factory<CorrectionViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CorrectionViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CorrectionViewModel get() {
    // Each call does a fresh provider lookup, so every ViewModel gets whatever ApiService the
    // provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static CorrectionViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CorrectionViewModel_Factory(apiServiceProvider);
  }

  public static CorrectionViewModel newInstance(ApiService apiService) {
    return new CorrectionViewModel(apiService);
  }
}
