package com.selraro.ui.dialog

import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections

class GenericErrorDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Delegates to the graph-wide action, so the error dialog pops to home the same way as the
         * screens.
         */
        fun actionNavPopToHome(): NavDirections =
            MobileNavigationDirections.actionNavPopToHome()
    }
}
