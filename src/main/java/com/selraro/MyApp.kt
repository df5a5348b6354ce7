package com.selraro

import com.selraro.api.AccountRepository
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    @Inject lateinit var accountRepository: AccountRepository

    override fun onCreate() {
        super.onCreate()

        loadUserAccount()

    }

    /**
     * This is not awaited and the scope is never cancelled, so screens created right after launch
     * may run before the cached user is loaded.
     */
    private fun loadUserAccount() {
        // Load the cached user on an IO scope so we don't block the UI
        CoroutineScope(Dispatchers.IO).launch {
            accountRepository.loadUserFromCache()
        }
    }
}
