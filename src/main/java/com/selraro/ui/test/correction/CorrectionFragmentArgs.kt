/*
 * Carries the one required correctionUUID string to the correction screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. The to* methods always write the key.
 * The from* factories read it back and throw IllegalArgumentException if the key is absent or
 * holds null. So any instance they return has a non-null UUID.
 */
package com.selraro.ui.test.correction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CorrectionFragmentArgs(
  public val correctionUUID: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("correctionUUID", this.correctionUUID)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("correctionUUID", this.correctionUUID)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CorrectionFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(CorrectionFragmentArgs::class.java.classLoader)
      val __correctionUUID : String?
      if (bundle.containsKey("correctionUUID")) {
        __correctionUUID = bundle.getString("correctionUUID")
        if (__correctionUUID == null) {
          throw IllegalArgumentException("Argument \"correctionUUID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"correctionUUID\" is missing and does not have an android:defaultValue")
      }
      return CorrectionFragmentArgs(__correctionUUID)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CorrectionFragmentArgs {
      val __correctionUUID : String?
      if (savedStateHandle.contains("correctionUUID")) {
        // The indexed get yields String? here. A key that is present but holds null passes
        // contains and is rejected just below.
        __correctionUUID = savedStateHandle["correctionUUID"]
        if (__correctionUUID == null) {
          throw IllegalArgumentException("Argument \"correctionUUID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"correctionUUID\" is missing and does not have an android:defaultValue")
      }
      return CorrectionFragmentArgs(__correctionUUID)
    }
  }
}
