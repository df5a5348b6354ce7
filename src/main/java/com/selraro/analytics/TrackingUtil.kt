/*
 * Sends analytics events to Firebase Analytics: screen views named after Screens constants, a
 * language choice and a review request. Each method gets the FirebaseAnalytics instance from the
 * application context and logs one event whose Bundle comes from ParametersBuilder, so calls share
 * no state and need no order.
 */
package com.selraro.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class TrackingUtil(private val context: Context) {
    /**
     * The constant's name, not its ordinal, is sent as the screen name, so renaming a constant
     * changes the reported value.
     */
    enum class Screens {
        TestCategory,
        TestType,
        Test,
        TestReview,
        History,
        MyAccount,
        About,
        CreateAccount,
        Library,
        Statistics,
        TopicsSelector,
        TestCorrection,
        Settings,
    }

    fun trackScreen(screen: Screens) {
        FirebaseAnalytics.getInstance(context.applicationContext).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screen.name)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity")
            }.bundle
        )
    }

    fun logLanguageSelected(language: String) {
        FirebaseAnalytics.getInstance(context.applicationContext).logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            ParametersBuilder().apply {
                // The fixed id groups all language picks, and the chosen language goes in
                // ITEM_NAME.
                param(FirebaseAnalytics.Param.ITEM_ID, "language")
                param(FirebaseAnalytics.Param.ITEM_NAME, language)
            }.bundle
        )
    }

    fun trackRequestReview() {
        FirebaseAnalytics.getInstance(context.applicationContext).logEvent(
            FirebaseAnalytics.Event.VIEW_ITEM,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEM_ID, "review")
            }.bundle
        )
    }
}
