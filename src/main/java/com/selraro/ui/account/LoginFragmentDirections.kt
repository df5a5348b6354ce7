/*
 * Builds the navigation actions available from the login screen; the private constructor leaves
 * the companion factories as the only entry points. Each result carries just an action id and no
 * arguments, and actionNavPopToHome reuses MobileNavigationDirections.
 */
package com.selraro.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections
import com.selraro.R

class LoginFragmentDirections
    private
    constructor() {
    companion object {
        public fun actionNavPopToHome(): NavDirections = MobileNavigationDirections.actionNavPopToHome()

        public fun actionNavLoginToNavHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_login_to_nav_history)

        public fun actionNavLoginToCreateAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_login_to_createAccountFragment)

        public fun actionNavLoginToNavStatistics(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_login_to_nav_statistics)
    }
}
