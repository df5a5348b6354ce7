/*
 * Holds the topic list for a category and lets the user flip each topic's selection. loadTopics
 * fetches on viewModelScope and publishes either the list or an error through the base class.
 * toggleTopicSelection rewrites the published list, so before a successful load it publishes an
 * empty list.
 */
package com.selraro.ui.wizard.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.Topic
import com.selraro.ui.ErrorAwareViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TopicsSelectorViewModel
    @Inject
    constructor(
        private val apiService: ApiService,
    ) : ErrorAwareViewModel() {
        private val _topics = MutableLiveData<List<Topic>>()
        val topics: LiveData<List<Topic>> = _topics

        fun loadTopics(categoryCode: String) {
            viewModelScope.launch {
                // A success replaces the whole list, dropping any selections made before the
                // reload.
                when (val result = apiService.getTopics(categoryCode)) {
                    is Result.Success -> {
                        _topics.value = result.data
                        clearError()
                    }
                    is Result.Error -> {
                        Log.e("TopicsSelectorViewModel", "Error fetching topics", result.exception)
                        postError(result)
                    }
                }
            }
        }

        fun toggleTopicSelection(topicId: Int) {
            // Copies the matching Topic instead of mutating it, so observers receive a new list.
            // For example, toggling id 3 in [1, 3] flips only the second entry. An unknown id
            // republishes an equal list.
            val updatedTopics =
                _topics.value?.map {
                    if (it.id == topicId) it.copy(isSelected = !it.isSelected) else it
                } ?: emptyList()
            _topics.value = updatedTopics
        }
    }
