/*
 * Offers only a pop-to-home navigation action, delegated to MobileNavigationDirections. The
 * private constructor leaves the companion as the only entry point.
 */
package com.selraro.ui.test.correction

import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections

class TestReviewFragmentDirections private constructor() {
  companion object {
    fun actionNavPopToHome(): NavDirections =
        MobileNavigationDirections.actionNavPopToHome()
  }
}
