/*
 * Supplies data for the library content screen. fetchContent passes a topic id to the injected
 * ApiService and returns its Result as is. Three LiveData pairs expose read-only views of private
 * mutable holders.
 */
package com.selraro.ui.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selraro.api.ApiService
import com.selraro.api.Result
import com.selraro.api.model.LibraryContent
import javax.inject.Inject

class LibraryContentViewModel @Inject constructor(
    private val apiService: ApiService
): ViewModel() {

    /**
     * The mutable holder stays private and the public property is typed read-only, so outside
     * classes can observe it but not write to it.
     */
    private val _content = MutableLiveData<LibraryContent>()
    val content: LiveData<LibraryContent> = _content

    private val _isReady = MutableLiveData<Boolean>()
    val isReady: LiveData<Boolean> = _isReady

    private val _hasErrors = MutableLiveData<Boolean>()
    val hasErrors: LiveData<Boolean> = _hasErrors

    /**
     * Returns the service's Result unchanged, so the caller must handle both Success and Error.
     */
    suspend fun fetchContent(id: Int): Result<LibraryContent> =
        apiService.getLibraryTopicContent(id)

}
