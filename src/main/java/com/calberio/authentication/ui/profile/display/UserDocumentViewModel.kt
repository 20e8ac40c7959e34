/*
 * Wraps two repository calls, each launched in the view model's scope: reading the status of the
 * document check and uploading a new document as a multipart part. Both failures go to the same
 * one-shot error stream, which carries the exception.
 */
package com.calberio.authentication.ui.profile.display

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.profile.UserDocumentStatus
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.Event
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/** The user's identity document: its check's status, and the upload of a new one. */
class UserDocumentViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Plain LiveData rather than an Event: the last status stays and is delivered again to each
     * new observer, e.g. after a rotation.
     */
    private val _userDocumentStatus = MutableLiveData<UserDocumentStatus>()
    val userDocumentStatus: LiveData<UserDocumentStatus> get() = _userDocumentStatus

    private val _onError = MutableLiveData<Event<Throwable>>()
    val onError: LiveData<Event<Throwable>> get() = _onError

    private val _onUploadSuccess = MutableLiveData<Event<Unit>>()
    val onUploadSuccess: LiveData<Event<Unit>> get() = _onUploadSuccess

    fun fetchUserDocumentStatus() {
        viewModelScope.launch {
            // Each call starts its own coroutine and nothing cancels an earlier fetch, so the last
            // one to finish sets the status.
            when (val status = userRepository.getUserDocumentStatus()) {
                is Result.Success -> _userDocumentStatus.value = status.data
                is Result.Error -> _onError.value = Event(status.exception)
            }
        }
    }

    /**
     * A successful upload only sends its event; it does not refresh the status, which takes a
     * separate fetch.
     */
    fun uploadUserDocument(document: MultipartBody.Part) {
        viewModelScope.launch {
            when (val upload = userRepository.upploadUserDocument(document)) {
                is Result.Success -> _onUploadSuccess.value = Event(Unit)
                is Result.Error -> _onError.value = Event(upload.exception)
            }
        }
    }
}
