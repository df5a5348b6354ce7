/*
 * Builds LibraryContentViewModel objects for Dagger: get() takes an ApiService from the stored
 * provider and passes it to newInstance(), which calls the constructor.
 */
package com.selraro.ui.library;

import com.selraro.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryContentViewModel_Factory implements Factory<LibraryContentViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public LibraryContentViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LibraryContentViewModel get() {
    // The provider is asked again on each call, so every get() yields a new view model.
    return newInstance(apiServiceProvider.get());
  }

  public static LibraryContentViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LibraryContentViewModel_Factory(apiServiceProvider);
  }

  public static LibraryContentViewModel newInstance(ApiService apiService) {
    return new LibraryContentViewModel(apiService);
  }
}
