/*
 * Carries the one integer navigation argument parentTopicId and converts it to and from a Bundle
 * or a SavedStateHandle under the key "parentTopicId". Both readers fall back to -1 when the key
 * is absent, which matches the constructor default.
 */
package com.selraro.ui.library

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LibraryMenuFragmentArgs(
  val parentTopicId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("parentTopicId", this.parentTopicId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("parentTopicId", this.parentTopicId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LibraryMenuFragmentArgs {
      // Sets the class loader the bundle uses when it unparcels its stored values, before any
      // value is read.
      bundle.setClassLoader(LibraryMenuFragmentArgs::class.java.classLoader)
      val __parentTopicId : Int
      if (bundle.containsKey("parentTopicId")) {
        __parentTopicId = bundle.getInt("parentTopicId")
      } else {
        __parentTopicId = -1
      }
      return LibraryMenuFragmentArgs(__parentTopicId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LibraryMenuFragmentArgs {
      val __parentTopicId : Int?
      if (savedStateHandle.contains("parentTopicId")) {
        // A key that is present but holds null is rejected, because an Int argument cannot be
        // null; only an absent key yields -1.
        __parentTopicId = savedStateHandle["parentTopicId"]
        if (__parentTopicId == null) {
          throw IllegalArgumentException("Argument \"parentTopicId\" of type integer does not support null values")
        }
      } else {
        __parentTopicId = -1
      }
      return LibraryMenuFragmentArgs(__parentTopicId)
    }
  }
}
