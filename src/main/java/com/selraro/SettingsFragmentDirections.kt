/*
 * Exposes the shared pop-to-home action for navigation from the settings screen.
 */
package com.selraro

import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionNavPopToHome(): NavDirections = MobileNavigationDirections.actionNavPopToHome()
    }
}
