/*
 * Fetches proximity results and map points for the current network id from a remote service and
 * reports each outcome as a Result. Each public load method hands off to a private request method,
 * which calls the matching service endpoint. A successful response's body is returned as Success;
 * any other response goes to parseError(). An exception thrown along the way is logged and wrapped
 * in a NetworkCallException inside Result.Error, so callers get a Result instead of an exception.
 */
package com.calberio.repository.proximity.data

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.proximity.api.ProximityService
import com.calberio.repository.proximity.data.model.ProximityContext
import com.calberio.repository.proximity.data.model.ProximityPointResponse
import com.calberio.repository.proximity.data.model.ProximityPointResponses
import com.calberio.repository.proximity.data.model.ProximityResponses
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.calberio.sdk.result.parseError
import org.koin.core.context.GlobalContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ProximityRemoteDataSource(private val service: ProximityService, private val network: AppNetworkManager) {

    /**
     * A null limit is passed to the service unchanged.
     */
    suspend fun loadProximity(latLng: LatLng, limit: Int?): Result<ProximityResponses> {
        try {
            return requestProximity(latLng, limit)
        } catch (exception: Exception) {
            Timber.w(exception)
            // Connectivity failures get the localized "not connected" message
            val message = if (exception is SocketTimeoutException || exception is ConnectException || exception is UnknownHostException) {
                // The Context is looked up in Koin's global container only when this branch runs,
                // so Koin must already be started, or GlobalContext.get() throws from inside the
                // catch and the exception escapes the method.
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else {
                "Unable to load aroundMeItems"
            }
            return Result.Error(NetworkCallException(message, exception))
        }
    }

    /**
     * latLng and bounds are both optional; when latLng is null, null latitude and longitude are
     * sent.
     */
    suspend fun loadMapPoints(latLng: LatLng? = null, bounds: List<String>? = null, context: ProximityContext, limit: Int?): Result<List<ProximityPointResponse>> {
        try {
            return requestMapPoints(latLng, bounds, context, limit)
        } catch (exception: Exception) {
            Timber.w(exception)
            // Connectivity failures get the localized "not connected" message
            val message = if (exception is SocketTimeoutException || exception is ConnectException || exception is UnknownHostException) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else {
                "Unable to load proximity map points"
            }
            return Result.Error(NetworkCallException(message, exception))
        }
    }

    /**
     * Unlike loadMapPoints, this sends no position, bounds or context, only the network id and
     * limit.
     */
    suspend fun loadAllMapPoints(limit: Int?): Result<List<ProximityPointResponse>> {
        try {
            return requestAllMapPoints(limit)
        } catch (exception: Exception) {
            Timber.w(exception)
            // Connectivity failures get the localized "not connected" message
            val message = if (exception is SocketTimeoutException || exception is ConnectException || exception is UnknownHostException) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else {
                "Unable to load all proximity map points"
            }
            return Result.Error(NetworkCallException(message, exception))
        }
    }

    private suspend fun requestProximity(latLng: LatLng, limit: Int?): Result<ProximityResponses> {
        service.getProximitiesAsync(
            network.id,
            latLng.latitude,
            latLng.longitude,
            limit
        ).run {
            if (isSuccessful) {
                // A successful response with a null body makes !! throw a NullPointerException,
                // which loadProximity catches and reports with its generic message.
                return Result.Success(body()!!)
            } else {
                // isSuccessful is false outside the 200–299 range, so a 404, for example, reaches
                // parseError.
                return parseError()
            }
        }
    }

    private suspend fun requestMapPoints(latLng: LatLng? = null, bounds: List<String>? = null, context: ProximityContext, limit: Int?): Result<List<ProximityPointResponse>> {
        service.getMapPointsAsync(
            network.id,
            latLng?.latitude,
            latLng?.longitude,
            bounds,
            context.name,
            limit
        ).run {
            if (isSuccessful) {
                // The body is cast to a nullable ProximityPointResponses, and only its
                // proximityPoints list is returned, so the wrapper object is discarded.
                return Result.Success((body() as ProximityPointResponses?)!!.proximityPoints)
            } else {
                return parseError()
            }
        }
    }

    private suspend fun requestAllMapPoints(limit: Int?): Result<List<ProximityPointResponse>> {
        service.getAllMapPointsAsync(
            network.id,
            limit
        ).run {
            // The success path matches requestMapPoints, so both public map-point methods return
            // the same list type.
            if (isSuccessful) {
                return Result.Success((body() as ProximityPointResponses?)!!.proximityPoints)
            } else {
                return parseError()
            }
        }
    }
}
