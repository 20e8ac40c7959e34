package com.calberio.repository.authentication

import com.calberio.core.utilities.option.Option
import com.calberio.core.utilities.option.toOption
import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.RegisterUser
import com.calberio.model.authentication.data.profile.UserDocumentStatus
import com.calberio.model.authentication.data.user.UserAdress
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.parseError
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.`is`.android.data.remote.UserService
import com.`is`.android.data.remote.request.RegisterUserRequest
import com.`is`.android.data.remote.request.UserLoginRequest
import com.`is`.android.data.remote.response.RegisterUserResponse
import com.calberio.authentication.webservice.data.request.OpenIdLoginRequest
import com.`is`.android.domain.user.User
import com.`is`.android.domain.user.datasource.UserManager
import com.`is`.android.helper.SharedPreferencesHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * The account operations over the server's user calls ([UserService]); the signed-in user and its
 * tokens are the session's ([UserManager]). Operations that the user calls don't serve answer an
 * error.
 */
class DefaultUserRepository(
    private val service: () -> UserService,
    private val session: () -> UserManager
) : UserRepository {

    private val sessionUser: User? get() = session().user

    override val optionalUser: Flow<UserInfo.Default> = flow { sessionUser?.let { emit(it.toUserInfo()) } }

    @Deprecated(message = "Use to easily get the user in java files. You should use [user] if not")
    override val legacyUser: UserInfo.RideSharing?
        get() = sessionUser?.let { UserInfo.RideSharing(it.toUserInfo()) }

    override val user: Store<Unit, Option<UserInfo.Default>> =
        StoreBuilder.from(Fetcher.of { _: Unit -> refresh().toOption() }).build()

    override val userRideSharing: Store<Unit, Option<UserInfo.RideSharing>> =
        StoreBuilder.from(Fetcher.of { _: Unit -> refresh()?.let { UserInfo.RideSharing(it) }.toOption() }).build()

    /** Reads the signed-in user from the server into the session; null when nobody is signed in. */
    private suspend fun refresh(): UserInfo.Default? {
        val current = sessionUser ?: return null
        val response = call { service().me() }
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
        current.cherryPick(response.body())
        session().setUser(current)
        return current.toUserInfo()
    }

    override suspend fun login(username: String, password: String, provider: String?): Result<Unit> = request {
        signIn(call { service().login(UserLoginRequest(username, password, provider)) }) {
            this.username = username
            email = username
            this.password = password
        }
    }

    /** Keeps the user that [response] signed in, with its tokens, in the session; its profile is then read. */
    private suspend fun signIn(response: Response<RegisterUserResponse>, credentials: User.() -> Unit): Result<Unit> {
        if (!response.isSuccessful || response.body() == null) return Result.Error(response)
        val user = User().apply {
            credentials()
            setToken(response.body())
        }
        session().setUser(user)
        SharedPreferencesHelper.setUserToken(response.body()!!)
        call { service().me() }.takeIf { it.isSuccessful }?.body()?.let { user.cherryPick(it); session().setUser(user) }
        return Result.Success(Unit)
    }

    override suspend fun resetPassword(email: String?): Result<Unit> =
        unit { service().resetPassword(email.orEmpty(), ByteArray(0).toRequestBody(null)) }

    override suspend fun resetPassword(email: String?, password: String, token: String): Result<Unit> = notServed("resetPassword")

    override suspend fun sendValidationCodeToPhone(phone: String): Result<Unit> = unit { service().sendSmsCode(phone) }

    override suspend fun confirmValidationCodeForPhone(phone: String, code: String): Result<Unit> =
        unit { service().checkSmsCode(phone, code) }

    override suspend fun sendValidationCodeToEmail(email: String): Result<Unit> = unit { service().sendEmailCode(email) }

    override suspend fun confirmValidationCodeForMail(email: String, code: String): Result<Unit> =
        unit { service().checkEmailCode(email, code) }

    override suspend fun openIdLogin(provider: String, openIdRedirectUrl: String): Result<Unit> = request {
        signIn(call { service().openIdLogin(OpenIdLoginRequest(provider, openIdRedirectUrl)) }) {}
    }

    override suspend fun loginWithSocial(username: String, password: String, provider: String?): Result<RegisterUser> =
        notServed("loginWithSocial")

    override suspend fun registerUser(
        email: String, phone: String, firstName: String, lastName: String, password: String, birthdate: String,
        provider: String?, transitPassProvider: String?, transitPassNumber: String?
    ): Result<Unit> {
        val body = RegisterUserRequest().apply {
            setEmail(email); setPhone(phone); setFirstname(firstName); setLastname(lastName)
            setPassword(password); setBirthdate(birthdate)
        }
        return unit { service().register(body) }
    }

    override suspend fun updateImage(request: RequestBody): Result<Unit> = unit { service().uploadImage(request) }

    override suspend fun updatePreferences(acceptSmokers: Boolean, smsNotification: Boolean, emailNotification: Boolean): Result<Unit> =
        notServed("updatePreferences")

    override suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit> =
        unit { service().changePassword(oldPassword, newPassword) }.also { result ->
            if (result is Result.Success) sessionUser?.let { it.password = newPassword; session().setUser(it) }
        }

    override suspend fun changeAddress(newAddress: UserAdress): Result<Unit> = update {
        address = newAddress.address; postalcode = newAddress.postalCode; city = newAddress.city
    }

    override suspend fun editProfile(email: String, phone: String, firstName: String, lastName: String, birthdate: String): Result<Unit> =
        update { this.email = email; this.phone = phone; firstname = firstName; lastname = lastName; this.birthdate = birthdate }

    override suspend fun updatePhone(phone: String): Result<Unit> = update { this.phone = phone }

    override suspend fun deleteAccount(): Result<Unit> =
        unit { service().deleteUser() }.also { if (it is Result.Success) session().clearUser() }

    override suspend fun saveTransitPasses(): Result<Unit> = notServed("saveTransitPasses")
    override suspend fun resetTransitPasses(): Result<Unit> = notServed("resetTransitPasses")
    override suspend fun toggleTransitPass(passId: String, enabled: Boolean): Result<Unit> = notServed("toggleTransitPass")

    override suspend fun setCommunityId(id: String) {
        sessionUser?.let { it.communityIds.clear(); it.communityIds.add(id); session().setUser(it) }
    }

    override suspend fun getUserDocumentStatus(): Result<UserDocumentStatus> = notServed("getUserDocumentStatus")

    override suspend fun upploadUserDocument(document: MultipartBody.Part): Result<Unit> = notServed("upploadUserDocument")

    override suspend fun logout() {
        session().clearUser()
    }

    /** Sends the fields that [change] sets; the user as the server saved it goes into the session. */
    private suspend fun update(change: User.() -> Unit): Result<Unit> = request {
        val current = sessionUser ?: return@request Result.Error(IllegalStateException("Nobody is signed in"))
        val response = call { service().updateMe(User().apply(change)) }
        if (!response.isSuccessful) return@request Result.Error(response)
        current.cherryPick(response.body())
        session().setUser(current)
        Result.Success(Unit)
    }

    private suspend fun <T> unit(block: () -> Call<T>): Result<Unit> = request {
        val response = call(block)
        // the server's reason (e.g. INVALID_CODE) travels as the error's code
        if (response.isSuccessful) Result.Success(Unit) else response.parseError(retrofit2.HttpException(response))
    }

    private suspend fun <T> call(block: () -> Call<T>): Response<T> = withContext(Dispatchers.IO) { block().execute() }

    @Suppress("TooGenericExceptionCaught")
    private inline fun <T> request(block: () -> Result<T>): Result<T> = try {
        block()
    } catch (e: Exception) {
        Result.Error(e)
    }

    private fun notServed(operation: String): Result.Error =
        Result.Error(UnsupportedOperationException("$operation is not served by the user calls"))

    private fun User.toUserInfo() = UserInfo.Default(
        id = id.toString(),
        email = email,
        phone = phone,
        firstName = firstname,
        lastName = lastname,
        birthdate = birthdate?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull() },
        address = UserAdress(address, postalcode, city).takeIf { it.formatted.isNotEmpty() },
        imageUrl = imageUrl,
        communityId = communityIds?.firstOrNull()
    )
}
