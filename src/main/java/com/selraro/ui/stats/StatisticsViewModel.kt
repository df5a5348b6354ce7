/*
 * Loads the statistics for the stats screen from ApiService inside viewModelScope and publishes
 * them as LiveData. A successful call sets stats, marks the screen ready and clears any error. A
 * failed call logs the exception and hands the whole result to postError from ErrorAwareViewModel,
 * leaving stats and isReady at their previous values.
 */
package com.selraro.ui.stats

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.Statistics
import com.selraro.ui.ErrorAwareViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class StatisticsViewModel @Inject constructor(
  private val apiService: ApiService
) : ErrorAwareViewModel() {

  private val _stats = MutableLiveData<Statistics>()
  val stats: LiveData<Statistics> = _stats

  private val _isReady = MutableLiveData<Boolean>()
  val isReady: LiveData<Boolean> = _isReady

  private val _hasErrors = MutableLiveData<Boolean>()
  val hasErrors: LiveData<Boolean> = _hasErrors

  /**
   * True only when ApiService reports a logged-in user.
   */
  fun isUserLoggedIn() = apiService.getLoggedInUser() != null

  fun fetchStatistics() {
    viewModelScope.launch {
      when (val result = apiService.getStatistics()) {
        is Result.Success -> {
          // stats is set before isReady, so an isReady observer that reads stats already finds the
          // new data. Plain assignment is possible because viewModelScope resumes on the main
          // thread.
          _stats.value = result.data
          _isReady.value = true
          clearError()
        }

        is Result.Error -> {
          Log.e("StatisticsViewModel", "Error fetching stats", result.exception)
          postError(result)
        }
      }
    }
  }
}
