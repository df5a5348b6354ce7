/*
 * Carries the navigation arguments for the content screen: a topic id and a title. It converts
 * them to and from a Bundle or a SavedStateHandle under the keys "libraryTopicId" and "tittle".
 * Both readers throw IllegalArgumentException when a key is absent or holds null.
 */
package com.selraro.ui.library

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LibraryContentFragmentArgs(
  val libraryTopicId: Int,
  val tittle: String
) : NavArgs {
  /**
   * These keys must match the ones fromBundle reads, so toBundle output parses back to an equal
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("libraryTopicId", this.libraryTopicId)
    result.putString("tittle", this.tittle)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("libraryTopicId", this.libraryTopicId)
    result.set("tittle", this@LibraryContentFragmentArgs.tittle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LibraryContentFragmentArgs {
      // Sets the class loader before any read, so the bundle unparcels with this app's classes.
      bundle.classLoader = LibraryContentFragmentArgs::class.java.classLoader
      val __libraryTopicId : Int
      // The key is checked first because getInt returns 0 for an absent key, and that would look
      // the same as a real id of 0.
      if (bundle.containsKey("libraryTopicId")) {
        __libraryTopicId = bundle.getInt("libraryTopicId")
      } else {
        throw IllegalArgumentException("Required argument \"libraryTopicId\" is missing and does not have an android:defaultValue")
      }
      val __tittle : String?
      if (bundle.containsKey("tittle")) {
        // A key that is present but stores null, as after putString("tittle", null), is rejected
        // below.
        __tittle = bundle.getString("tittle")
        if (__tittle == null) {
          throw IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tittle\" is missing and does not have an android:defaultValue")
      }
      return LibraryContentFragmentArgs(__libraryTopicId, __tittle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LibraryContentFragmentArgs {
      // The variable is nullable because the SavedStateHandle getter returns a nullable value. It
      // can hold null even when the key exists.
      val __libraryTopicId : Int?
      if (savedStateHandle.contains("libraryTopicId")) {
        __libraryTopicId = savedStateHandle["libraryTopicId"]
        if (__libraryTopicId == null) {
          throw IllegalArgumentException("Argument \"libraryTopicId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"libraryTopicId\" is missing and does not have an android:defaultValue")
      }
      val __tittle : String?
      if (savedStateHandle.contains("tittle")) {
        __tittle = savedStateHandle["tittle"]
        if (__tittle == null) {
          throw IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tittle\" is missing and does not have an android:defaultValue")
      }
      return LibraryContentFragmentArgs(__libraryTopicId, __tittle)
    }
  }
}
