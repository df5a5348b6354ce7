/*
 * Exposes the shared pop-to-home action; the private constructor leaves the companion as the only
 * entry.
 */
package com.selraro.ui.account

import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections

class CreateAccountFragmentDirections private constructor() {
  companion object {
    fun actionNavPopToHome(): NavDirections = MobileNavigationDirections.actionNavPopToHome()
  }
}
