/*
 * Routes this screen's pop-to-home action to the navigation-graph-wide action it delegates to.
 */
package com.selraro.ui.account

import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections

class MyAccountFragmentDirections private constructor() {
    companion object {
        fun actionNavPopToHome(): NavDirections =
            MobileNavigationDirections.actionNavPopToHome()
    }
}
