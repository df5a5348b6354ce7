/*
 * Gives the about screen a pop-to-home navigation action by forwarding to the graph's shared
 * global directions.
 */
package com.selraro.ui.about

import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections

class AboutFragmentDirections private constructor() {
    companion object {
        fun actionNavPopToHome(): NavDirections =
            MobileNavigationDirections.actionNavPopToHome()
    }
}
