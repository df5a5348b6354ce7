/*
 * Navigates only when the current destination defines the requested action, and logs instead of
 * throwing for an unknown action or a rejected navigate call.
 */
package com.selraro.util

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(direction: NavDirections) {
    // A null current destination also takes the else branch.
    if (currentDestination?.getAction(direction.actionId) != null) {
        try {
            navigate(direction)
        } catch (e: IllegalArgumentException) {
            Log.e("Navigation", "Unexpected navigation error: ${e.message}")
            Log.d("Navigation", "Possible double click on navigation")
        }
    } else {
        Log.e("Navigation", "Invalid navigation action: ${direction.actionId}")
    }
}
