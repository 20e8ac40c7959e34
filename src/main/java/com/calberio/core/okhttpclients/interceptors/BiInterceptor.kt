/*
 * Adds tracking headers to each outgoing request: an optional user location first, then the
 * application and session ids read from UserSession at call time.
 */
package com.calberio.core.okhttpclients.interceptors

import com.calberio.core.data.session.UserSession
import com.calberio.core.util.location.FusedLocationClient
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.Koin

class BiInterceptor(
    private val koin: Koin,
    private val userSession: UserSession,
) : Interceptor {

    private fun addLocationHeader(builder: Request.Builder) {
        // The location client is looked up from the Koin root scope on every request. If none is
        // registered, or it has no last position, the header is left out.
        val fusedLocationClient = koin.scopeRegistry.rootScope.getOrNull<FusedLocationClient>()
        fusedLocationClient?.fastLastPositionNoBounds?.let { userLocation ->
            builder.addHeader(USER_LOCATION_HEADER, "${userLocation.latitude};${userLocation.longitude}")
        }
    }

    companion object {
        const val SESSION_HEADER = "Session-Id"
        const val INSTANCE_HEADER = "Application-Id"
        const val USER_LOCATION_HEADER = "User-Location"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        addLocationHeader(builder)

        // addHeader appends, so a header of the same name that is already on the request stays.
        builder.addHeader(INSTANCE_HEADER, userSession.appId)
        builder.addHeader(SESSION_HEADER, userSession.sessionId)
        return chain.proceed(builder.build())
    }
}
