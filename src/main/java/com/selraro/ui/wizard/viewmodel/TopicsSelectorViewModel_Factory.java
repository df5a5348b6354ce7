/*
 * Builds TopicsSelectorViewModel instances for Dagger. get asks the stored provider for an
 * ApiService and hands it to newInstance, which calls the constructor. create wraps a provider in
 * a new factory.
 */
package com.selraro.ui.wizard.viewmodel;

import com.selraro.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsSelectorViewModel_Factory implements Factory<TopicsSelectorViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public TopicsSelectorViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TopicsSelectorViewModel get() {
    // Each call does a fresh provider lookup, so every ViewModel gets whatever ApiService the
    // provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static TopicsSelectorViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TopicsSelectorViewModel_Factory(apiServiceProvider);
  }

  public static TopicsSelectorViewModel newInstance(ApiService apiService) {
    return new TopicsSelectorViewModel(apiService);
  }
}
