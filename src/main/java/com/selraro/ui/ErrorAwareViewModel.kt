/*
 * Holds one fetch error as observable LiveData; subclasses publish errors with postError,
 * clearError posts null, and both use postValue so any thread may call them.
 */
package com.selraro.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selraro.api.Result

open class ErrorAwareViewModel : ViewModel() {

    private val _fetchError = MutableLiveData<Result.Error?>()
    val fetchError: MutableLiveData<Result.Error?> = _fetchError

    protected fun postError(error: Result.Error) {
        _fetchError.postValue(error)
    }

    fun clearError() {
        _fetchError.postValue(null)
    }
}
