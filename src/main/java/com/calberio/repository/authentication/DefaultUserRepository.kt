/*
 * Carries out the account operations by calling the server and keeping the outcome in two places:
 * the session's User and the device's user row. Sign-in paths (login, openIdLogin) go through
 * signIn, which builds a new User from the credentials and the returned token, reads the profile
 * and hands the result to keep. Profile edits go through update, which sends only the changed
 * fields and keeps the server's answer. Plain calls go through unit, served and request, which run
 * blocking Calls on the IO dispatcher and turn failed responses and thrown exceptions into
 * Result.Error instead of throwing. The user store reads the device row and refetches through
 * refresh.
 */
package com.calberio.repository.authentication

import com.calberio.authentication.webservice.data.request.ChangePreferencesRequest
import com.calberio.authentication.webservice.data.request.ResetPasswordRequest
import com.calberio.authentication.webservice.data.request.UserLoginWithSocialRequest
import com.calberio.core.utilities.option.Option
import com.calberio.core.utilities.option.orNull
import com.calberio.core.utilities.option.toOption
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.authentication.data.RegisterUser
import com.calberio.model.authentication.data.profile.StatusKyc
import com.calberio.model.authentication.data.profile.UserDocumentStatus
import com.calberio.model.authentication.data.user.UserAdress
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.model.route.transitpass.TransitPass
import com.calberio.repository.authentication.data.UserLocalDataSource
import com.calberio.repository.authentication.data.model.UserEntity
import com.calberio.repository.route.DefaultSaveUserPasses
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.parse
import com.calberio.sdk.result.parseError
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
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
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * The account operations over the server's user calls ([UserService], and [accountService] for the
 * reset with a link, documents, passes and social sign-in); the signed-in user and its tokens are the
 * session's ([UserManager]), and the user with its passes is kept on the device ([local]), where the
 * passes, the profile and Mixpanel read it.
 */
class DefaultUserRepository(
    private val service: () -> UserService,
    private val session: () -> UserManager,
    private val local: UserLocalDataSource,
    private val accountService: () -> com.calberio.repository.authentication.api.UserService,
    private val networkId: () -> Int
) : UserRepository {

    /**
     * Read from session() on every access, so it follows sign-in and sign-out. Null means nobody
     * is signed in, which changePassword and setCommunityId treat as a silent no-op.
     */
    private val sessionUser: User? get() = session().user

    /**
     * Only the first value read from the device is used: take(1) comes before mapNotNull, so the
     * flow emits at most one user and then completes. It emits nothing when that first value is an
     * empty Option.
     */
    override val optionalUser: Flow<UserInfo.Default> = local.readDefault().take(1).mapNotNull { it.orNull() }

    /**
     * Built from the session's User on each read rather than from the device row, so it is null
     * whenever the session holds no user.
     */
    @Deprecated(message = "Use to easily get the user in java files. You should use [user] if not")
    override val legacyUser: UserInfo.RideSharing?
        get() = sessionUser?.let { UserInfo.RideSharing(it.toUserInfo()) }

    /** The device's user, as each sign-in, sign-out and change leaves it; fresh() reads it from the server again. */
    override val user: Store<Unit, Option<UserInfo.Default>> = StoreBuilder.from(
        fetcher = Fetcher.of { _: Unit -> refresh().toOption() },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: Unit -> local.readDefault() },
            writer = { _: Unit, user: Option<UserInfo.Default> -> write(user.orNull()) }
        )
    ).disableCache().build()

    /**
     * Has no source of truth, so this store does not write its fetch to the device. refresh still
     * replaces the session's user as a side effect.
     */
    override val userRideSharing: Store<Unit, Option<UserInfo.RideSharing>> =
        StoreBuilder.from(Fetcher.of { _: Unit -> refresh()?.let { UserInfo.RideSharing(it) }.toOption() }).build()

    /** Reads the signed-in user from the server into the session; null when nobody is signed in. */
    private suspend fun refresh(): UserInfo.Default? {
        // With nobody signed in, no request is made. For [user], this null becomes an empty
        // Option, whose writer calls write(null) and so deletes the device row.
        val current = sessionUser ?: return null
        val response = call { service().me() }
        // A non-2xx answer throws instead of returning, so the store's fetch fails and neither the
        // session nor the device is changed.
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
        // The session's own User object is updated with the body and then set again, so the
        // session and the returned value come from the same object.
        current.cherryPick(response.body())
        session().setUser(current)
        return current.toUserInfo()
    }

    /** Keeps [user] in the session and on the device; null: nobody is signed in. */
    private suspend fun keep(user: User?) {
        // The session is updated first, then the device. A null user both clears the session and
        // deletes the stored row.
        if (user == null) session().clearUser() else session().setUser(user)
        write(user?.toUserInfo())
    }

    /**
     * Only the pass ids are stored, not their enabled flags. A null user takes the elvis branch
     * and deletes the row instead.
     */
    private suspend fun write(user: UserInfo.Default?) = user?.run {
        local.write(UserEntity(id, email, phone, firstName, lastName, birthdate, address?.address, address?.postalCode,
            address?.city, imageUrl, communityId, transitPassesItinerary.orEmpty().map { it.id }))
    } ?: local.delete()

    /**
     * The given username fills both the username and the email of the new User. Any exception
     * thrown on the way becomes Result.Error through request.
     */
    override suspend fun login(username: String, password: String, provider: String?): Result<Unit> = request {
        signIn(call { service().login(UserLoginRequest(username, password, provider)) }) {
            this.username = username
            email = username
            this.password = password
        }
    }

    /** Keeps the user that [response] signed in, with its tokens, in the session; its profile is then read. */
    private suspend fun signIn(response: Response<RegisterUserResponse>, credentials: User.() -> Unit): Result<Unit> {
        // A failed answer, or a successful one with no body, leaves the session untouched.
        if (!response.isSuccessful || response.body() == null) return Result.Error(response)
        // A fresh User is built: the caller's credentials are applied first, then the token from
        // the body.
        val user = User().apply {
            credentials()
            setToken(response.body())
        }
        session().setUser(user)
        // The !! holds because a null body already returned early above.
        SharedPreferencesHelper.setUserToken(response.body()!!)
        // A failed profile read is ignored, and sign-in still succeeds with only the credentials
        // and token. If the call throws, the session and the saved token are already set, and the
        // caller's request turns the exception into an error.
        call { service().me() }.takeIf { it.isSuccessful }?.body()?.let { user.cherryPick(it) }
        keep(user)
        return Result.Success(Unit)
    }

    /**
     * A null email is sent as an empty path value, with an empty body that has no media type.
     */
    override suspend fun resetPassword(email: String?): Result<Unit> =
        unit { service().resetPassword(email.orEmpty(), ByteArray(0).toRequestBody(null)) }

    /**
     * [token] is passed as the reset link's id.
     */
    override suspend fun resetPassword(email: String?, password: String, token: String): Result<Unit> =
        served { accountService().resetUserPasswordAsync(token, ResetPasswordRequest(password)) }

    override suspend fun sendValidationCodeToPhone(phone: String): Result<Unit> = unit { service().sendSmsCode(phone) }

    override suspend fun confirmValidationCodeForPhone(phone: String, code: String): Result<Unit> =
        unit { service().checkSmsCode(phone, code) }

    override suspend fun sendValidationCodeToEmail(email: String): Result<Unit> = unit { service().sendEmailCode(email) }

    override suspend fun confirmValidationCodeForMail(email: String, code: String): Result<Unit> =
        unit { service().checkEmailCode(email, code) }

    /**
     * No credentials are set here, so the stored User carries only the token and whatever the
     * profile call returns.
     */
    override suspend fun openIdLogin(provider: String, openIdRedirectUrl: String): Result<Unit> = request {
        signIn(call { service().openIdLogin(OpenIdLoginRequest(provider, openIdRedirectUrl)) }) {}
    }

    /** [password] is the provider's token; gives the account's fields as the provider tells them, to register with. */
    override suspend fun loginWithSocial(username: String, password: String, provider: String?): Result<RegisterUser> = request {
        // A null provider becomes an empty path segment. The result falls back to [username] when
        // the provider gives no email, and to empty names when it gives none. Nothing is kept in
        // the session.
        accountService().loginWithSocialAsync(provider.orEmpty(), password, UserLoginWithSocialRequest(username, provider)).parse()
            .map { RegisterUser(it.email ?: username, it.firstName.orEmpty(), it.lastName.orEmpty(), password = password) }
    }

    /**
     * Only creates the account: the session and the device are not touched, so a later login is
     * what signs the user in.
     */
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

    /**
     * [networkId] is read at call time. Only the answer's status is used; the returned user is not
     * kept.
     */
    override suspend fun updatePreferences(acceptSmokers: Boolean, smsNotification: Boolean, emailNotification: Boolean): Result<Unit> =
        served {
            val rideSharing = ChangePreferencesRequest.PreferencesRequest.RideSharingRequest(smsNotification, emailNotification)
            accountService().editProfileAsync(
                ChangePreferencesRequest(ChangePreferencesRequest.PreferencesRequest(acceptSmokers = acceptSmokers, rideSharing = rideSharing)), networkId()
            )
        }

    /**
     * On success, the session's User gets the new password and is kept. With nobody signed in, the
     * call still succeeds but nothing is stored locally.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit> =
        unit { service().changePassword(oldPassword, newPassword) }.also { result ->
            if (result is Result.Success) sessionUser?.let { it.password = newPassword; keep(it) }
        }

    override suspend fun changeAddress(newAddress: UserAdress): Result<Unit> = update {
        address = newAddress.address; postalcode = newAddress.postalCode; city = newAddress.city
    }

    override suspend fun editProfile(email: String, phone: String, firstName: String, lastName: String, birthdate: String): Result<Unit> =
        update { this.email = email; this.phone = phone; firstname = firstName; lastname = lastName; this.birthdate = birthdate }

    override suspend fun updatePhone(phone: String): Result<Unit> = update { this.phone = phone }

    /**
     * Only a successful deletion clears the session and the device row. A failure leaves both as
     * they were.
     */
    override suspend fun deleteAccount(): Result<Unit> =
        unit { service().deleteUser() }.also { if (it is Result.Success) keep(null) }

    /** Sends the passes that the device's user holds to the server. */
    override suspend fun saveTransitPasses(): Result<Unit> = DefaultSaveUserPasses(accountService(), local)()
    /**
     * The device's passes are reset before the reset list is sent. The result is that of the send.
     */
    override suspend fun resetTransitPasses(): Result<Unit> = local.resetTransitPasses().let { saveTransitPasses() }
    /**
     * Changes the device only; the server sees the change the next time saveTransitPasses runs.
     */
    override suspend fun toggleTransitPass(passId: String, enabled: Boolean): Result<Unit> = local.toggleTransitPass(passId, enabled)

    /**
     * Replaces all community ids with this one and keeps the user. There is no server call, and
     * nothing happens when nobody is signed in.
     */
    override suspend fun setCommunityId(id: String) {
        sessionUser?.let { it.communityIds.clear(); it.communityIds.add(id); keep(it) }
    }

    /**
     * statusKyc is matched exactly against the enum names, so an unknown or missing value gives a
     * status of null.
     */
    override suspend fun getUserDocumentStatus(): Result<UserDocumentStatus> = request {
        accountService().getStatusOfDocument().parse().map { status -> UserDocumentStatus(StatusKyc.values().firstOrNull { it.name == status.statusKyc }) }
    }

    override suspend fun upploadUserDocument(document: MultipartBody.Part): Result<Unit> = served { accountService().uploadDocument(document) }

    /**
     * No server call: signing out only clears the session and deletes the device row.
     */
    override suspend fun logout() = keep(null)

    /** Sends the fields that [change] sets; the user as the server saved it goes into the session. */
    private suspend fun update(change: User.() -> Unit): Result<Unit> = request {
        // Fails without sending a request when there is no session user to update.
        val current = sessionUser ?: return@request Result.Error(IllegalStateException("Nobody is signed in"))
        // The body is a new User with only the fields that [change] sets, so for updatePhone just
        // the phone is sent.
        val response = call { service().updateMe(User().apply(change)) }
        if (!response.isSuccessful) return@request Result.Error(response)
        current.cherryPick(response.body())
        keep(current)
        Result.Success(Unit)
    }

    /**
     * For Retrofit Call methods: call executes the request on the IO dispatcher, and served maps
     * the status to a Result.
     */
    private suspend fun <T> unit(block: () -> Call<T>): Result<Unit> = served { call(block) }

    private suspend fun <T> served(block: suspend () -> Response<T>): Result<Unit> = request {
        val response = block()
        // the server's reason (e.g. INVALID_CODE) travels as the error's code
        if (response.isSuccessful) Result.Success(Unit) else response.parseError(retrofit2.HttpException(response))
    }

    /**
     * Call.execute blocks, so it runs on the IO dispatcher.
     */
    private suspend fun <T> call(block: () -> Call<T>): Response<T> = withContext(Dispatchers.IO) { block().execute() }

    /**
     * Catches every Exception, including CancellationException, and returns it as Result.Error.
     * Because it is inline, update can return from it with return@request.
     */
    @Suppress("TooGenericExceptionCaught")
    private inline fun <T> request(block: () -> Result<T>): Result<T> = try {
        block()
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * Birthdate is parsed as yyyy-MM-dd in the US locale, so 1990-05-17 gives a Date, while
     * 17/05/1990 or empty text gives null. The address is dropped when its formatted text is
     * empty, only the first community id is used, and every pass is marked enabled.
     */
    private fun User.toUserInfo() = UserInfo.Default(
        id = id.toString(),
        email = email,
        phone = phone,
        firstName = firstname,
        lastName = lastname,
        birthdate = birthdate?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull() },
        address = UserAdress(address, postalcode, city).takeIf { it.formatted.isNotEmpty() },
        imageUrl = imageUrl,
        communityId = communityIds?.firstOrNull(),
        transitPassesItinerary = transitPasses.map { TransitPass(it, enabled = true) }
    )
}
