/*
 * Creates the two actions that leave the type picker, plus the shared pop-to-home action, each as
 * NavDirections pairing an action id with a freshly built Bundle. The classes and constructor are
 * private, so callers use only the companion functions.
 */
package com.selraro.ui.wizard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections
import com.selraro.R

class ExamTypePickerFragmentDirections private constructor() {
  /**
   * Because topics is an IntArray, data-class equality compares it by reference, so two actions
   * built with equal but distinct arrays are not equal.
   */
  private data class ActionExamTypePickerToExamFragment(
    public val categoryCode: String,
    public val topics: IntArray?,
    public val type: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_examTypePicker_to_examFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryCode", this.categoryCode)
        // A null topics still writes the key, so the destination sees "topics" as present with a
        // null value.
        result.putIntArray("topics", this.topics)
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * Unlike the exam action, this Bundle has no "topics" key at all.
   */
  private data class ActionNavExamToTopicsSelectorFragment(
    public val categoryCode: String,
    public val type: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_exam_to_topicsSelectorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryCode", this.categoryCode)
        result.putString("type", this.type)
        return result
      }
  }

  public companion object {
    public fun actionNavPopToHome(): NavDirections =
        MobileNavigationDirections.actionNavPopToHome()

    /**
     * Two String parameters flank topics; the picker passes them by name, so categoryCode and type
     * cannot be swapped by position.
     */
    public fun actionExamTypePickerToExamFragment(
      categoryCode: String,
      topics: IntArray?,
      type: String,
    ): NavDirections = ActionExamTypePickerToExamFragment(categoryCode, topics, type)

    public fun actionNavExamToTopicsSelectorFragment(categoryCode: String, type: String):
        NavDirections = ActionNavExamToTopicsSelectorFragment(categoryCode, type)
  }
}
