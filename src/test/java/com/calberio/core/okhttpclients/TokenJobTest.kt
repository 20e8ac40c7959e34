package com.calberio.core.okhttpclients

import com.calberio.backend.Backend
import com.calberio.core.utilities.option.orNull
import com.calberio.core.utilities.result.Result
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.token.local
import com.calberio.core.utilities.option.Option
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The user token job: signing in stores a token, requests carry it, a 401 refreshes it and retries; a refused refresh signs out. */
@RunWith(RobolectricTestRunner::class)
class TokenJobTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()

    /** The sign-in server refuses an unknown refresh token with a 401 on each try. */
    private fun OkHttpClient.refusedRequest() = newCall(
        Request.Builder().url(backend.stub.address + "InstantUser/networks/1/token/refresh")
            .post("""{"refresh_token":"unknown"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().also { it.close() }

    @Test
    fun theAppsClientCarriesTheTokenAndA401RefreshesItAndRetries() = runBlocking {
        val repository = koin.get<TokenRepository>()
        assertTrue(repository.setUserTokenWithAuthCode("code") is Result.Success)
        val bearer = "Bearer " + repository.userToken.get(local()).orNull()!!.accessToken
        // The client that the app's web services use; its interceptor follows the stored token on a background thread.
        val client = koin.get<OkHttpClient>()
        val deadline = System.currentTimeMillis() + 10_000
        fun sent() = client.newCall(Request.Builder().url(backend.stub.address + "InstantCore/v3/networks/1/rocket").build())
            .execute().use { it.request.header("Authorization") }
        while (sent() != bearer && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(bearer, sent())

        val response = client.refusedRequest()
        assertEquals(401, response.code)
        assertEquals(bearer, response.priorResponse!!.request.header("Authorization"))
        // Retried once, with the token that the refresh stored.
        assertEquals("Bearer " + repository.userToken.get(local()).orNull()!!.accessToken, response.request.header("Authorization"))
        assertNotEquals(bearer, response.request.header("Authorization"))
    }

    @Test
    fun aRefusedRefreshGivesThe401BackAndForgetsTheDeadToken() = runBlocking {
        val repository = koin.get<TokenRepository>()
        assertTrue(repository.setUserTokenWithAuthCode("code") is Result.Success)
        val token = repository.userToken.get(local()).orNull()!!
        // its refresh token used once: the sign-in server refuses it from then on
        assertTrue(repository.userToken.fresh(token.refreshToken) is Option.Some)
        repository.setUserToken(token)

        val response = koin.get<OkHttpClient>().refusedRequest()
        assertEquals(401, response.code)
        assertNull(response.priorResponse)
        assertFalse(repository.hasConnectedUser())
    }
}
