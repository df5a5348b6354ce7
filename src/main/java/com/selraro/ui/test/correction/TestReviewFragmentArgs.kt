/*
 * Carries the one required navigation argument, correctionUUID. It writes and reads it under the
 * same key in a Bundle or a SavedStateHandle, so toBundle/fromBundle and
 * toSavedStateHandle/fromSavedStateHandle each round-trip. Both readers reject a missing key or a
 * null value with IllegalArgumentException, so a built instance always holds a non-null UUID.
 */
package com.selraro.ui.test.correction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TestReviewFragmentArgs(
  val correctionUUID: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("correctionUUID", this.correctionUUID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("correctionUUID", this.correctionUUID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TestReviewFragmentArgs {
      bundle.classLoader = TestReviewFragmentArgs::class.java.classLoader
      val __correctionUUID : String?
      if (bundle.containsKey("correctionUUID")) {
        __correctionUUID = bundle.getString("correctionUUID")
        if (__correctionUUID == null) {
          throw IllegalArgumentException("Argument \"correctionUUID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"correctionUUID\" is missing and does not have an android:defaultValue")
      }
      return TestReviewFragmentArgs(__correctionUUID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TestReviewFragmentArgs {
      // Makes the same two checks as fromBundle but does not set a class loader.
      val __correctionUUID : String?
      if (savedStateHandle.contains("correctionUUID")) {
        __correctionUUID = savedStateHandle["correctionUUID"]
        if (__correctionUUID == null) {
          throw IllegalArgumentException("Argument \"correctionUUID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"correctionUUID\" is missing and does not have an android:defaultValue")
      }
      return TestReviewFragmentArgs(__correctionUUID)
    }
  }
}
