/*
 * Builds the navigation action that pops back to the home destination.
 */
package com.selraro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MobileNavigationDirections private constructor() {
    companion object {
        fun actionNavPopToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_pop_to_home)
    }
}
