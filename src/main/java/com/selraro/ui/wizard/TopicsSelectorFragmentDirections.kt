/*
 * Builds the NavDirections for leaving the topics selector. A private data class packs the exam
 * arguments into a Bundle under fixed keys, and the companion object returns it or delegates the
 * pop-to-home action.
 */
package com.selraro.ui.wizard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selraro.MobileNavigationDirections
import com.selraro.R

class TopicsSelectorFragmentDirections private constructor() {
    private data class ActionTopicsSelectorFragmentToExamFragment(
        val categoryCode: String,
        val topics: IntArray?,
        val type: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_topicsSelectorFragment_to_examFragment

        /**
         * A new Bundle is built on every read. The keys must match the argument names the exam
         * destination reads, and a null topics array is stored under its key as a null value.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("categoryCode", categoryCode)
                    putIntArray("topics", topics)
                    putString("type", type)
                }
    }

    companion object {
        fun actionTopicsSelectorFragmentToExamFragment(
            categoryCode: String,
            topics: IntArray?,
            type: String,
        ): NavDirections = ActionTopicsSelectorFragmentToExamFragment(categoryCode, topics, type)

        /**
         * Delegates to the graph-wide action so this screen can use it alongside its own actions.
         */
        fun actionNavPopToHome(): NavDirections = MobileNavigationDirections.actionNavPopToHome()
    }
}
