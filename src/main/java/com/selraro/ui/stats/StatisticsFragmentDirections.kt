/*
 * Builds navigation actions out of the statistics screen. The login action stores its source id in
 * a Bundle under "sourceFragmentId", and the pop-to-home action is taken from the shared
 * navigation graph.
 */
package com.selraro.ui.stats

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections
import com.selraro.R

class StatisticsFragmentDirections private constructor() {
	private data class ActionNavStatisticsToNavLogin(
		val sourceFragmentId: Int = 0,
	) : NavDirections {
		override val actionId: Int = R.id.action_nav_statistics_to_nav_login

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putInt("sourceFragmentId", this.sourceFragmentId)
				return result
			}
	}

	companion object {
		/**
		 * When the caller gives no id, sourceFragmentId defaults to 0.
		 */
		fun actionNavStatisticsToNavLogin(sourceFragmentId: Int = 0): NavDirections =
			ActionNavStatisticsToNavLogin(sourceFragmentId)

		fun actionNavPopToHome(): NavDirections = MobileNavigationDirections.actionNavPopToHome()
	}
}
