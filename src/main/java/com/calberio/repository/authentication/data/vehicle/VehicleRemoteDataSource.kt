/*
 * Wraps the three vehicle calls on UserService so that their failures come back as Result values
 * instead of exceptions. Each public method runs a private helper that obtains the call from the
 * service and turns it into a Result with parse, and catches any Exception thrown on that path. A
 * caught error is logged and returned as a Result.Error holding a NetworkCallException. For
 * timeouts, refused connections and unknown hosts its message is the localized not-connected
 * string, and otherwise it is a fixed English text per operation.
 */
package com.calberio.repository.authentication.data.vehicle

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.repository.authentication.api.UserService
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.calberio.sdk.result.parse
import com.calberio.webservice.ridesharing.user.UserVehicleRequest
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.koin.core.context.GlobalContext

internal class VehicleRemoteDataSource(
    private val service: UserService,
) {

    suspend fun addVehicle(request: UserVehicleRequest): Result<Unit> {
        // Because parse runs inside the helper, anything it throws is caught here along with
        // errors from the service call itself.
        return try {
            requestAddVehicle(request)
        } catch (e: Exception) {
            Timber.w(e)
            // Connectivity failures get the localized "not connected" message
            val message = if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
                // The Context is resolved from the global Koin instance only when a failure
                // occurs, and this throws if Koin has not been started.
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else {
                "Failed adding Vehicle"
            }
            // The original exception stays attached as the cause, so callers can inspect it behind
            // the display message.
            Result.Error(NetworkCallException(message, e))
        }
    }

    private suspend fun requestAddVehicle(request: UserVehicleRequest): Result<Unit> {
        val call = service.addNewVehicle(request)
        return call.parse()
    }

    suspend fun updateVehicle(id: Long, request: UserVehicleRequest): Result<Unit> {
        return try {
            requestUpdateVehicle(id, request)
        } catch (e: Exception) {
            Timber.w(e)
            // Connectivity failures get the localized "not connected" message
            val message = if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else {
                "Failed updating Vehicle"
            }
            Result.Error(NetworkCallException(message, e))
        }
    }

    private suspend fun requestUpdateVehicle(id: Long, request: UserVehicleRequest): Result<Unit> {
        val call = service.updateVehicle(id, request)
        return call.parse()
    }

    suspend fun deleteVehicle(id: Long): Result<Unit> {
        return try {
            requestDeleteVehicle(id)
        } catch (e: Exception) {
            Timber.w(e)
            // Connectivity failures get the localized "not connected" message
            val message = if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else {
                "Failed deleting Vehicle"
            }
            Result.Error(NetworkCallException(message, e))
        }
    }

    private suspend fun requestDeleteVehicle(id: Long): Result<Unit>  {
        val call = service.deleteVehicle(id)
        return call.parse()
    }

}
