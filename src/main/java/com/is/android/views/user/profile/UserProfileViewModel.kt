/*
 * Exposes a user's communities and document status to the UI and uploads a user document. The two
 * use cases are resolved through Koin injection rather than the constructor. Each action runs as a
 * task in viewModelScope, and its outcome updates a LiveData. Failures from both actions go to the
 * one shared onError stream, so observers cannot tell which call failed.
 */
package com.`is`.android.views.user.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.util.coroutines.task
import com.calberio.sdk.result.Event
import com.`is`.android.data.user.model.UserDocumentStatus
import com.`is`.android.domain.usecases.GetUserDocumentStatusUseCase
import com.`is`.android.domain.usecases.UploadUserDocumentUseCase
import com.`is`.android.views.communities.Community
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Deprecated("")
class UserProfileViewModel(repository: UserProfileRepository) : ViewModel(), KoinComponent {
    /**
     * Read once at construction; the repository's LiveData is exposed as it is.
     */
    val communities: LiveData<List<Community>> = repository.fetchCommunities()

    /**
     * Resolved lazily by Koin on first use, so a missing binding surfaces only when a fetch or
     * upload runs.
     */
    private val getDocumentStatus: GetUserDocumentStatusUseCase by inject()
    private val uploadDocument: UploadUserDocumentUseCase by inject()

    private val _userDocumentStatus = MutableLiveData<UserDocumentStatus>()
    val userDocumentStatus: LiveData<UserDocumentStatus>
        get() = _userDocumentStatus

    private val _onError = MutableLiveData<Event<Unit>>()
    val onError: LiveData<Event<Unit>>
        get() = _onError

    private val _onUploadSuccess = MutableLiveData<Event<Unit>>()
    val onUploadSuccess: LiveData<Event<Unit>>
        get() = _onUploadSuccess

    /**
     * Success replaces the status value, while failure keeps the last status and only signals
     * onError.
     */
    fun fetchUserDocumentStatus() {
        viewModelScope.task {
            request {
                getDocumentStatus()
            }
            error {
                _onError.value = Event(Unit)
            }
            success {
                _userDocumentStatus.value = it
            }
        }
    }

    /**
     * Success posts an event but does not refresh userDocumentStatus; a new fetch is needed for
     * that.
     */
    fun uploadUserDocument(payload: MultipartBody.Part) {
        viewModelScope.task {
            request {
                uploadDocument(payload)
            }
            success {
                _onUploadSuccess.value = Event(Unit)
            }
            error {
                _onError.value = Event(Unit)
            }
        }
    }
}
