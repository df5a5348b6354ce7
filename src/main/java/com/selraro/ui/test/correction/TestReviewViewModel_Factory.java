/*
 * Builds TestReviewViewModel instances for Dagger. get asks the stored provider for an ApiService
 * and hands it to newInstance, which calls the constructor. create wraps a provider in a new
 * factory.
 */
package com.selraro.ui.test.correction;

import com.selraro.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestReviewViewModel_Factory implements Factory<TestReviewViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public TestReviewViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TestReviewViewModel get() {
    // Each call does a fresh provider lookup, so every ViewModel gets whatever ApiService the
    // provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static TestReviewViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TestReviewViewModel_Factory(apiServiceProvider);
  }

  public static TestReviewViewModel newInstance(ApiService apiService) {
    return new TestReviewViewModel(apiService);
  }
}
