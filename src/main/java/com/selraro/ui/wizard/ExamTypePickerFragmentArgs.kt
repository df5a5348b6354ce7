/*
 * Typed holder for the picker screen's single required argument, convertible to and from a Bundle
 * or a SavedStateHandle under the key "categoryCode". Both readers reject a missing key and a null
 * value with IllegalArgumentException, so a parsed instance always carries a non-null code.
 */
package com.selraro.ui.wizard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ExamTypePickerFragmentArgs(
  public val categoryCode: String,
) : NavArgs {
  /**
   * Round trip holds: fromBundle(args.toBundle()) returns an instance equal to args, since
   * data-class equality compares the one String field.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryCode", this.categoryCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryCode", this.categoryCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExamTypePickerFragmentArgs {
      // Sets the class loader the bundle uses for unparceling before any value is read.
      bundle.setClassLoader(ExamTypePickerFragmentArgs::class.java.classLoader)
      val __categoryCode : String?
      if (bundle.containsKey("categoryCode")) {
        __categoryCode = bundle.getString("categoryCode")
        if (__categoryCode == null) {
          throw IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
      }
      return ExamTypePickerFragmentArgs(__categoryCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExamTypePickerFragmentArgs {
      val __categoryCode : String?
      if (savedStateHandle.contains("categoryCode")) {
        // The get operator returns the stored value typed as the declared String?.
        __categoryCode = savedStateHandle["categoryCode"]
        if (__categoryCode == null) {
          throw IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
      }
      return ExamTypePickerFragmentArgs(__categoryCode)
    }
  }
}
