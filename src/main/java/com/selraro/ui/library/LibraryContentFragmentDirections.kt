/*
 * Exposes the pop-to-home navigation action from this screen by delegating to the shared graph's
 * directions.
 */
package com.selraro.ui.library

import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections

class LibraryContentFragmentDirections private constructor() {
  companion object {
    fun actionNavPopToHome(): NavDirections = MobileNavigationDirections.actionNavPopToHome()
  }
}
