/*
 * Builds LibraryMenuViewModel objects for Dagger: get() pulls an ApiService from the stored
 * provider and hands it to newInstance(), which calls the constructor.
 */
package com.selraro.ui.library;

import com.selraro.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryMenuViewModel_Factory implements Factory<LibraryMenuViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public LibraryMenuViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LibraryMenuViewModel get() {
    // The provider is consulted on each call, so every get() makes a new view model.
    return newInstance(apiServiceProvider.get());
  }

  public static LibraryMenuViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LibraryMenuViewModel_Factory(apiServiceProvider);
  }

  public static LibraryMenuViewModel newInstance(ApiService apiService) {
    return new LibraryMenuViewModel(apiService);
  }
}
