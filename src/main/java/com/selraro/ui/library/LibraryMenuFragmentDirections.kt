/*
 * Builds the navigation actions the library menu can take: one reopens this same screen for a
 * child topic, and the other opens the content screen with a topic id and a title. Each action
 * carries its action id and packs its values into a Bundle, whose keys must match the receiving
 * screen's argument names for the values to arrive.
 */
package com.selraro.ui.library

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections
import com.selraro.R

class LibraryMenuFragmentDirections private constructor() {
  private data class ActionNavLibrarySelf(
    val parentTopicId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_library_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("parentTopicId", this.parentTopicId)
        return result
      }
  }

  private data class ActionNavLibraryToNavLibraryContent(
    val libraryTopicId: Int,
    val tittle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_library_to_nav_library_content

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("libraryTopicId", this.libraryTopicId)
        result.putString("tittle", this.tittle)
        return result
      }
  }

  companion object {
    /**
     * The default of -1 is the same value the argument reader returns when parentTopicId is
     * missing.
     */
    fun actionNavLibrarySelf(parentTopicId: Int = -1): NavDirections =
        ActionNavLibrarySelf(parentTopicId)

    fun actionNavLibraryToNavLibraryContent(libraryTopicId: Int, tittle: String): NavDirections =
        ActionNavLibraryToNavLibraryContent(libraryTopicId, tittle)

    fun actionNavPopToHome(): NavDirections = MobileNavigationDirections.actionNavPopToHome()
  }
}
