package com.calberio.core.okhttpclients

import com.calberio.backend.Backend
import com.calberio.core.okhttpclients.interceptors.TokenAuthenticator
import com.calberio.core.okhttpclients.interceptors.TokenInterceptor
import com.calberio.core.utilities.option.orNull
import com.calberio.core.utilities.result.Result
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.token.local
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The user token job: signing in stores a token, requests carry it, a 401 refreshes it and retries. */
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
    fun requestsCarryTheTokenAndA401RefreshesItAndRetries() = runBlocking {
        val repository = koin.get<TokenRepository>()
        assertTrue(repository.setUserTokenWithAuthCode("code") is Result.Success)
        assertTrue(repository.hasConnectedUser())
        val token = repository.userToken.get(local()).orNull()!!

        val interceptor = koin.get<TokenInterceptor>()
        while (interceptor.userToken != token) Thread.sleep(10)
        val client = OkHttpClient.Builder().addInterceptor(interceptor).authenticator(koin.get<TokenAuthenticator>()).build()
        val response = client.refusedRequest()

        assertEquals(401, response.code)
        val first = response.priorResponse!!
        assertEquals("Bearer ${token.accessToken}", first.request.header("Authorization"))
        val retried = response.request.header("Authorization")!!
        assertTrue(retried.startsWith("Bearer "))
        assertNotEquals(first.request.header("Authorization"), retried)
    }
}
