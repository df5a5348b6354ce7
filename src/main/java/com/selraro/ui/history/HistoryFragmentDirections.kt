/*
 * Builds navigation actions out of the history screen. One goes to the login destination and
 * carries an Int argument under the key sourceFragmentId, which defaults to 0. The other returns
 * home by delegating to MobileNavigationDirections.
 */
package com.selraro.ui.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections
import com.selraro.R

class HistoryFragmentDirections private constructor() {
  private data class ActionNavHistoryToNavLogin(
    public val sourceFragmentId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_history_to_nav_login

    /**
     * A new Bundle is built on each read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("sourceFragmentId", this.sourceFragmentId)
        return result
      }
  }

  public companion object {
    public fun actionNavHistoryToNavLogin(sourceFragmentId: Int = 0): NavDirections =
        ActionNavHistoryToNavLogin(sourceFragmentId)

    public fun actionNavPopToHome(): NavDirections = MobileNavigationDirections.actionNavPopToHome()
  }
}
