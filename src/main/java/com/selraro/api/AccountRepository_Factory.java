/*
 * Dagger Factory that builds an AccountRepository: get() pulls a Context from the held provider
 * and hands it to newInstance, which calls the constructor directly.
 */
package com.selraro.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<Context> contextProvider;

  public AccountRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call makes a new repository, because this factory keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static AccountRepository_Factory create(Provider<Context> contextProvider) {
    return new AccountRepository_Factory(contextProvider);
  }

  public static AccountRepository newInstance(Context context) {
    return new AccountRepository(context);
  }
}
