/*
 * Builds the navigation actions that leave the correction screen. One goes to the test review
 * screen and carries correctionUUID in its argument Bundle. The other hands off to the app-wide
 * pop-to-home action.
 */
package com.selraro.ui.test.correction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections
import com.selraro.R

public class CorrectionFragmentDirections private constructor() {
  private data class ActionNavExamCorrectionToTestReviewFragment(
    public val correctionUUID: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_exam_correction_to_testReviewFragment

    /**
     * A new Bundle is built on each access, under the same correctionUUID key that
     * CorrectionFragmentArgs reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("correctionUUID", this.correctionUUID)
        return result
      }
  }

  public companion object {
    public fun actionNavExamCorrectionToTestReviewFragment(correctionUUID: String): NavDirections =
        ActionNavExamCorrectionToTestReviewFragment(correctionUUID)

    public fun actionNavPopToHome(): NavDirections  = MobileNavigationDirections.actionNavPopToHome()
  }
}
