/*
 * Declares the account operations an implementation must provide: password, social and OpenID
 * sign-in, registration, phone and email code checks, profile, password, address, preference and
 * transit-pass changes, document upload and logout. Each of these is a suspend function, and all
 * but setCommunityId and logout report their outcome as a Result. The current user is exposed in
 * several forms: through Store instances keyed by Unit, so each holds a single entry wrapped in
 * Option, as a Flow, and as a nullable property for Java callers.
 */
package com.calberio.sdk.feature.auth

import com.dropbox.android.external.store4.Store
import com.calberio.core.utilities.option.Option
import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.RegisterUser
import com.calberio.model.authentication.data.profile.UserDocumentStatus
import com.calberio.model.authentication.data.user.UserAdress
import com.calberio.model.authentication.data.user.UserInfo
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface UserRepository {

    /**
     * Emits the user as a plain UserInfo.Default with no Option wrapper, unlike the Store in user.
     */
    val optionalUser: Flow<UserInfo.Default>

    /**
     * Use to easily get the user in java files. You should use [user] if not
     */
    @Deprecated(message = "Use to easily get the user in java files. You should use [user] if not")
    @Suppress("KotlinRedundantDiagnosticSuppress")
    val legacyUser: UserInfo.RideSharing?

    val user: Store<Unit, Option<UserInfo.Default>>

    suspend fun login(
        username: String,
        password: String,
        provider: String?
    ): Result<Unit>

    suspend fun resetPassword(email: String?): Result<Unit>
    /**
     * Takes a token and a new password, while the single-argument overload takes only an email.
     */
    suspend fun resetPassword(
        email: String?,
        password: String,
        token: String
    ): Result<Unit>

    suspend fun sendValidationCodeToPhone(phone: String): Result<Unit>

    suspend fun confirmValidationCodeForPhone(
        phone: String,
        code: String
    ): Result<Unit>

    suspend fun sendValidationCodeToEmail(email: String): Result<Unit>

    suspend fun confirmValidationCodeForMail(
        email: String,
        code: String
    ): Result<Unit>

    suspend fun openIdLogin(provider: String, openIdRedirectUrl: String): Result<Unit>

    /**
     * Differs from login by returning a RegisterUser on success instead of Unit.
     */
    suspend fun loginWithSocial(
        username: String,
        password: String,
        provider: String?
    ): Result<RegisterUser>

    suspend fun registerUser(
        email: String,
        phone: String,
        firstName: String,
        lastName: String,
        password: String,
        birthdate: String,
        provider: String?,
        transitPassProvider: String?,
        transitPassNumber: String?,
    ): Result<Unit>

    suspend fun updateImage(request: RequestBody): Result<Unit>
    suspend fun updatePreferences(
        acceptSmokers: Boolean,
        smsNotification: Boolean,
        emailNotification: Boolean
    ): Result<Unit>

    suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit>
    suspend fun changeAddress(newAddress: UserAdress): Result<Unit>
    suspend fun editProfile(
        email: String,
        phone: String,
        firstName: String,
        lastName: String,
        birthdate: String
    ): Result<Unit>

    suspend fun updatePhone(phone: String): Result<Unit>

    suspend fun deleteAccount(): Result<Unit>

    suspend fun saveTransitPasses(): Result<Unit>
    suspend fun resetTransitPasses(): Result<Unit>
    suspend fun toggleTransitPass(passId: String, enabled: Boolean): Result<Unit>
    /**
     * Returns no Result, so a failure here cannot be reported to the caller as a value.
     */
    suspend fun setCommunityId(id: String)
    /**
     * Has the same Unit-keyed, Option-wrapped shape as user, but for the ride-sharing user type.
     */
    val userRideSharing: Store<Unit, Option<UserInfo.RideSharing>>

    suspend fun getUserDocumentStatus(): Result<UserDocumentStatus>

    suspend fun upploadUserDocument(document: MultipartBody.Part): Result<Unit>

    /**
     * Returns nothing, so callers receive no Result for it.
     */
    suspend fun logout()
}
