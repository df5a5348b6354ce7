/*
 * Builds the navigation actions leaving the exam screen. One goes to the correction screen and
 * carries the correction id under "correctionUUID"; the other is the shared pop-to-home action
 * from MobileNavigationDirections. The private constructor leaves the companion factories as the
 * only entry points.
 */
package com.selraro.ui.test

import android.os.Bundle

import androidx.navigation.NavDirections

import com.selraro.MobileNavigationDirections
import com.selraro.R

class ExamFragmentDirections private constructor() {
  private data class ActionExamFragmentToCorrectionFragment(
    val correctionUUID: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_examFragment_to_correctionFragment

    /**
     * A fresh Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("correctionUUID", this.correctionUUID)
        return result
      }
  }

  companion object {
    fun actionExamFragmentToCorrectionFragment(correctionUUID: String): NavDirections =
        ActionExamFragmentToCorrectionFragment(correctionUUID)

    fun actionNavPopToHome(): NavDirections = MobileNavigationDirections.actionNavPopToHome()
  }
}
