/*
 * Sets MyApp's accountRepository field from a provider when Dagger injects the application.
 */
package com.selraro;

import com.selraro.api.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
    private final Provider<AccountRepository> accountRepositoryProvider;

    public MyApp_MembersInjector(Provider<AccountRepository> provider) {
        this.accountRepositoryProvider = provider;
    }

    public static MembersInjector<MyApp> create(Provider<AccountRepository> provider) {
        return new MyApp_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, so accountRepository must stay non-private.
     */
    public static void injectAccountRepository(MyApp myApp, AccountRepository accountRepository) {
        myApp.accountRepository = accountRepository;
    }

    @Override
    public void injectMembers(MyApp myApp) {
        // Calls get() on each injection, storing whatever the provider yields then.
        injectAccountRepository(myApp, this.accountRepositoryProvider.get());
    }
}
