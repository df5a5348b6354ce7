/*
 * Holds the three navigation arguments for ExamFragment and converts them to and from a Bundle or
 * a SavedStateHandle, always using the same keys. categoryCode and type must be present and
 * non-null. topics must be present as a key, but its value may be null. Any other case throws
 * IllegalArgumentException naming the argument. Because topics is an IntArray, the data class
 * equals and hashCode compare that field by reference, not by its contents.
 */
package com.selraro.ui.test

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExamFragmentArgs(
  val categoryCode: String,
  val topics: IntArray?,
  val type: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryCode", this.categoryCode)
    // A null topics value is still written under its key, so containsKey is true when it is read
    // back and fromBundle accepts it.
    result.putIntArray("topics", this.topics)
    result.putString("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryCode", this.categoryCode)
    result.set("topics", this.topics)
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExamFragmentArgs {
      // Ensures that unparcelling values from the bundle uses this app's class loader.
      bundle.classLoader = ExamFragmentArgs::class.java.classLoader
      val __categoryCode : String?
      if (bundle.containsKey("categoryCode")) {
        __categoryCode = bundle.getString("categoryCode")
        if (__categoryCode == null) {
          throw IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
      }
      val __topics : IntArray?
      if (bundle.containsKey("topics")) {
        // A present key with a null value becomes null topics; only a missing key is rejected.
        __topics = bundle.getIntArray("topics")
      } else {
        throw IllegalArgumentException("Required argument \"topics\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ExamFragmentArgs(__categoryCode, __topics, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExamFragmentArgs {
      // This mirrors fromBundle, except that a SavedStateHandle value is read through a typed get
      // and needs no class loader.
      val __categoryCode : String?
      if (savedStateHandle.contains("categoryCode")) {
        __categoryCode = savedStateHandle["categoryCode"]
        if (__categoryCode == null) {
          throw IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
      }
      val __topics : IntArray?
      if (savedStateHandle.contains("topics")) {
        __topics = savedStateHandle["topics"]
      } else {
        throw IllegalArgumentException("Required argument \"topics\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ExamFragmentArgs(__categoryCode, __topics, __type)
    }
  }
}
