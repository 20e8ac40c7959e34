/*
 * Backs the profile-editing screen by building an EditProfileForm from the field names in a
 * string-array resource, keeping only those that match AdditionalUserFields. fetchProfile loads
 * the user, stores it and fills the form. update validates the form, then submits it and emits a
 * one-shot leave event on success. updatePhoto uploads a bitmap and refetches the profile when the
 * upload succeeds. Every request failure goes to the shared error event, and update and
 * updatePhoto also drive the loading state.
 */
package com.calberio.authentication.ui.profile.edit

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calberio.authentication.R
import com.calberio.authentication.data.register.profile.AdditionalUserFields
import com.calberio.authentication.domain.profile.ChangeImageUseCase
import com.calberio.authentication.domain.profile.EditProfileUseCase
import com.calberio.authentication.domain.profile.GetUserUseCase
import com.calberio.authentication.ui.common.BaseViewModel
import com.calberio.core.util.coroutines.task
import com.calberio.log.Timber
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.sdk.result.Event
import java.util.Date

class EditUserProfileViewModel(
    private val editProfile: EditProfileUseCase,
    private val changeImage: ChangeImageUseCase,
    private val publicProfile: GetUserUseCase,
    private val context: Context
) : BaseViewModel() {

    companion object {
        /**
         * Compression quality passed to changeImage with every photo upload.
         */
        const val BITMAP_COMPRESS_QUALITY = 70
    }

    private val _leaveEditViewEvent = MutableLiveData<Event<Unit>>()
    val leaveEditViewEvent: LiveData<Event<Unit>>
        get() = _leaveEditViewEvent

    val form: EditProfileForm
    val additionalFields: List<AdditionalUserFields>

    /**
     * Stays null until the first successful fetchProfile, and keeps the last loaded user if a
     * later fetch fails.
     */
    var currentUser: UserInfo.Default? = null
        private set

    init {
        val res: Array<CharSequence> = context.resources.getTextArray(R.array.registration_fields)
        // Entries that are not a known field are logged and skipped
        additionalFields = res.mapNotNull {
            try {
                AdditionalUserFields.valueOf(it.toString())
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
        // additionalFields must be assigned before this line because the form is built from it.
        form = EditProfileForm(additionalFields, context)
    }

    fun fetchProfile(){
        // No loading LiveData is passed here, so refreshes such as the one after a photo upload do
        // not toggle the loading state.
        viewModelScope.task {
            request {
                publicProfile.invoke()
            }
            success {
                currentUser = it
                form.fillForm(context, it)
            }
            error {
                _errorEvent.value = Event(it)
            }
        }
    }

    fun update() {
        // An invalid form sends no request and leaves the loading state unchanged.
        if (!form.validate())
            return
        viewModelScope.task(loadingLiveData = _loading) {
            request {
                editProfile(form.buildWrapper())
            }
            success {
                _leaveEditViewEvent.value = Event(Unit)
            }
            error {
                _errorEvent.value = Event(it)
            }
        }
    }

    fun updatePhoto(tempImage: Bitmap) {
        viewModelScope.task(loadingLiveData = _loading) {
            request {
                changeImage(tempImage, BITMAP_COMPRESS_QUALITY)
            }
            success {
                // Reloads the user so currentUser and the form reflect the new photo.
                fetchProfile()
            }
            error {
                _errorEvent.value = Event(it)
            }
        }
    }

    fun updateBirthdate(time: Date) {
        form.birthdate.date = (time)
    }
}
