/*
 * Dagger Factory for ApiService that depends on the repository: get() resolves an
 * AccountRepository from its provider, then passes it to newInstance for direct construction.
 */
package com.selraro.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiService_Factory implements Factory<ApiService> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ApiService_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is cached here, so each get() yields a new ApiService unless the provider itself
    // reuses instances.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ApiService_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ApiService_Factory(accountRepositoryProvider);
  }

  public static ApiService newInstance(AccountRepository accountRepository) {
    return new ApiService(accountRepository);
  }
}
