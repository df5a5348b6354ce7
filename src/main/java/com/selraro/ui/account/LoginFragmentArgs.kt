/*
 * Carries the login screen's one navigation argument, sourceFragmentId, converting it to and from
 * a Bundle or a SavedStateHandle under the same key; a missing key yields the default 0.
 */
package com.selraro.ui.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val sourceFragmentId: Int = 0,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle()
        :
        Bundle {
        val result = Bundle()
        result.putInt("sourceFragmentId", this.sourceFragmentId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle()
        :
        SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sourceFragmentId", this.sourceFragmentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        )
            :
            LoginFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents.
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val __sourceFragmentId: Int
            // A bundle without the key, such as one built with no arguments, gives
            // LoginFragmentArgs(0).
            if (bundle.containsKey("sourceFragmentId")) {
                __sourceFragmentId = bundle.getInt("sourceFragmentId")
            } else {
                __sourceFragmentId = 0
            }
            return LoginFragmentArgs(__sourceFragmentId)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle,
        )
            :
            LoginFragmentArgs {
            val __sourceFragmentId: Int?
            if (savedStateHandle.contains("sourceFragmentId")) {
                __sourceFragmentId = savedStateHandle["sourceFragmentId"]
                // An Int has no null form, so an explicit null under the key is rejected instead
                // of becoming 0.
                if (__sourceFragmentId == null) {
                    throw IllegalArgumentException("Argument \"sourceFragmentId\" of type integer does not support null values")
                }
            } else {
                __sourceFragmentId = 0
            }
            return LoginFragmentArgs(__sourceFragmentId)
        }
    }
}
