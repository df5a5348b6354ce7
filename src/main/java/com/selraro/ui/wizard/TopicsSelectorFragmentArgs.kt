package com.selraro.ui.wizard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the topics selector screen.
 *
 * @property categoryCode The category code
 * @property type The type of test
 */
data class TopicsSelectorFragmentArgs(
    val categoryCode: String,
    val type: String
) : NavArgs {
    /**
     * Converts the arguments to a [Bundle].
     * @return A [Bundle] containing the arguments.
     */
    fun toBundle(): Bundle {
        // Keys must match those read in fromBundle, or reading the bundle back throws.
        return Bundle().apply {
            putString("categoryCode", this@TopicsSelectorFragmentArgs.categoryCode)
            putString("type", this@TopicsSelectorFragmentArgs.type)
        }
    }

    /**
     * Converts the arguments to a [SavedStateHandle].
     * @return A [SavedStateHandle] containing the arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        // Keys must match those read in fromSavedStateHandle.
        return SavedStateHandle().apply {
            this["categoryCode"] = this@TopicsSelectorFragmentArgs.categoryCode
            this["type"] = this@TopicsSelectorFragmentArgs.type
        }
    }

    companion object {
        /**
         * Creates an instance of [TopicsSelectorFragmentArgs] from a [Bundle].
         * @param bundle The [Bundle] containing the navigation arguments.
         * @return The [TopicsSelectorFragmentArgs] instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicsSelectorFragmentArgs {
            // Set before any read so the bundle unparcels with this app's class loader.
            bundle.classLoader = TopicsSelectorFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are reported separately. Both throw
            // IllegalArgumentException because neither argument has a default.
            val categoryCode = if (bundle.containsKey("categoryCode")) {
                bundle.getString("categoryCode") ?: throw IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
            }
            val type = if (bundle.containsKey("type")) {
                bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return TopicsSelectorFragmentArgs(categoryCode, type)
        }

        /**
         * Creates an instance of [TopicsSelectorFragmentArgs] from a [SavedStateHandle].
         * @param savedStateHandle The [SavedStateHandle] containing the navigation arguments.
         * @return The [TopicsSelectorFragmentArgs] instance.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopicsSelectorFragmentArgs {
            // Same rules as fromBundle. A missing or null value throws rather than yielding an
            // empty string.
            val categoryCode: String = if (savedStateHandle.contains("categoryCode")) {
                savedStateHandle["categoryCode"] ?: throw IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
            }
            val type: String = if (savedStateHandle.contains("type")) {
                savedStateHandle["type"] ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return TopicsSelectorFragmentArgs(categoryCode, type)
        }
    }
}
