/*
 * Creates the navigation actions this screen can take, each pairing an action id with a Bundle of
 * arguments. The constructor is private, so instances come only from the companion functions.
 */
package com.selraro.ui.wizard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections
import com.selraro.R

class ExamCategoryFragmentDirections private constructor() {
  private data class ActionNavExamToExamTypePicker(
    public val categoryCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_exam_to_examTypePicker

    /**
     * A new Bundle is built on every read; its "categoryCode" key is the one
     * ExamTypePickerFragmentArgs.fromBundle requires.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryCode", this.categoryCode)
        return result
      }
  }

  public companion object {
    /**
     * Delegates to the graph-wide pop-to-home action.
     */
    public fun actionNavPopToHome(): NavDirections =
        MobileNavigationDirections.actionNavPopToHome()

    public fun actionNavExamToExamTypePicker(categoryCode: String): NavDirections =
        ActionNavExamToExamTypePicker(categoryCode)
  }
}
