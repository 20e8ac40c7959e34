/*
 * Loads the airports on an IO coroutine and keeps the last list that loaded, empty until one
 * succeeds. It tells the listener under the name airports, passing the error when the load fails.
 */
package com.`is`.android.domain.network.location.airport

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.`is`.android.data.local.ManagerInterface
import com.`is`.android.data.schedules.ScheduleRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** The network's airports, from the server. */
class AirportManager(
    private val dataSource: () -> ScheduleRemoteDataSource = { GlobalContext.get().get() },
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {
    // Volatile because the load writes it on an IO thread while others read it; a failed load
    // leaves the previous list in place.
    @Volatile var airports: List<Airport> = emptyList()
        private set

    fun callAirports(context: Context?, listener: ManagerInterface?) {
        scope.launch {
            // The listener is called from this IO coroutine, not from the main thread.
            when (val result = dataSource().loadAirports()) {
                is Result.Success -> {
                    airports = result.data
                    listener?.onManagerLoaded("airports")
                }
                is Result.Error -> listener?.onManagerFailed("airports", result.exception)
            }
        }
    }
}
