package com.selraro.ui.test.correction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.TestCorrectionResponse
import com.selraro.ui.ErrorAwareViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class CorrectionViewModel @Inject constructor(
    private val apiService: ApiService,
) : ErrorAwareViewModel() {

    //region Private LiveData
    /** Private live state of the detailed test correction. */
    private val _correction = MutableLiveData<TestCorrectionResponse>()
    /** Private live state of the correction ready status. */
    private var _isReady = MutableLiveData(false)
    //endregion

    //region Public LiveData
    /** Public read-only view of `_correction`. */
    val correction: LiveData<TestCorrectionResponse> = _correction
    /** Public read-only view of `_isReady`. */
    val isReady: LiveData<Boolean> = _isReady
    //endregion

    /**
     * Retrieves the detailed correction data for a specific test UUID.
     * Skips the request when correction data is already loaded.
     *
     * @param uuid The unique identifier of the test/correction to fetch.
     */
    fun fetchCorrection(uuid: String) {
        // Only a finished load is checked. Calls made while a request is still running each start
        // another one, and a different uuid never replaces data that is already loaded.
        if (_correction.value != null) return // Already loaded

        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (val response = apiService.getCorrection(uuid)) {
                is Result.Success -> {
                    // The correction is set right away, while postValue delays isReady. Observers
                    // therefore see the data before isReady turns true.
                    _correction.value = response.data
                    _isReady.postValue(true)
                    clearError()
                }

                is Result.Error -> postError(response)
            }
        }
    }
}
