/*
 * Builds ExamViewModel objects for Dagger from two providers, one for ApiService and one for
 * Application; get() resolves both and passes them, in that order, to newInstance(), which calls
 * the constructor.
 */
package com.selraro.ui.test;

import android.app.Application;

import com.selraro.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamViewModel_Factory implements Factory<ExamViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Application> applicationProvider;

  public ExamViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExamViewModel get() {
    // Both providers are queried on every call, so each get() returns a new view model.
    return newInstance(apiServiceProvider.get(), applicationProvider.get());
  }

  public static ExamViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Application> applicationProvider) {
    return new ExamViewModel_Factory(apiServiceProvider, applicationProvider);
  }

  public static ExamViewModel newInstance(ApiService apiService, Application application) {
    return new ExamViewModel(apiService, application);
  }
}
