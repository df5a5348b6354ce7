/*
 * Publishes one level of the library topic tree through library. Each fetchTopics call loads the
 * whole tree from ApiService in viewModelScope, then keeps either the top level or one topic's
 * subtopics. Errors are only logged, so library keeps its last value.
 */
package com.selraro.ui.library

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.LibraryTopic
import javax.inject.Inject
import kotlinx.coroutines.launch

class LibraryMenuViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    private val _library = MutableLiveData<List<LibraryTopic>>()
    val library: LiveData<List<LibraryTopic>> = _library

    /**
     * Fills library with the subtopics of the topic with this id, or with the top level for -1.
     */
    fun fetchTopics(parentTopicId: Int) {
        viewModelScope.launch {
            // The value is set directly, which viewModelScope's main dispatcher allows. An id
            // found nowhere in the tree yields an empty list.
            when (val result = apiService.getLibraryTopics()) {
                is Result.Success -> _library.value =
                    if (parentTopicId == -1) result.data else findTopic(result.data, parentTopicId)?.subTopics.orEmpty()
                is Result.Error -> Log.e("LibraryMenuViewModel", "Error fetching library topics", result.exception)
            }
        }
    }

    /**
     * Depth first: a topic's own subtopics are searched before its later siblings, so the first
     * match wins if ids repeat.
     */
    private fun findTopic(topics: List<LibraryTopic>, id: Int): LibraryTopic? {
        for (topic in topics) {
            if (topic.id == id) return topic
            findTopic(topic.subTopics, id)?.let { return it }
        }
        return null
    }
}
