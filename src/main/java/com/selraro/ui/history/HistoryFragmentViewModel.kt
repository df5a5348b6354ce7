/*
 * Loads the user's test history from the API service in the view model's coroutine scope and
 * publishes it through LiveData. A success posts the list, sets isReady and clears any error. A
 * failure logs the exception and hands the result to the inherited error handling, leaving history
 * and isReady unchanged.
 */
package com.selraro.ui.history

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.TestHistoryItem
import com.selraro.ui.ErrorAwareViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class HistoryFragmentViewModel @Inject constructor(
  private val apiService: ApiService
) : ErrorAwareViewModel() {
    private val _isReady = MutableLiveData<Boolean>()
    private val _history = MutableLiveData<List<TestHistoryItem>>()
    val isReady: LiveData<Boolean> = _isReady
    val history: LiveData<List<TestHistoryItem>> = _history

    fun fetchHistory() {
        viewModelScope.launch {
            when (val result = apiService.getTestsHistory()) {
                is Result.Success -> {
                    // The list is posted before isReady, so it is queued for observers ahead of
                    // the signal that closes the dialog.
                    _history.postValue(result.data)
                    _isReady.postValue(true)
                    clearError()
                }

                is Result.Error -> {
                    Log.e(
                        "HistoryFragmentViewModel",
                        "Error fetching history", result.exception
                    )
                    postError(result)
                }
            }
        }
    }

    fun isUserLoggedIn(): Boolean {
        return apiService.getLoggedInUser() != null
    }
}
