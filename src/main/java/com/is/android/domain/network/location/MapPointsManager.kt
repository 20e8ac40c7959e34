package com.`is`.android.domain.network.location

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.point.Point
import com.calberio.repository.proximity.data.ProximityRepository
import com.`is`.android.data.local.ManagerInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * A legacy manager of one kind of the network's places: it loads the network's map points from
 * the server, keeps those of its kind and tells its listener.
 */
abstract class MapPointsManager(
    private val proximityRepository: () -> ProximityRepository = { GlobalContext.get().get() },
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {
    protected fun load(name: String, listener: ManagerInterface?, keep: (List<Point>) -> Unit) {
        scope.launch {
            when (val result = proximityRepository().getAllMapPoints()) {
                is Result.Success -> {
                    keep(result.data)
                    listener?.onManagerLoaded(name)
                }
                is Result.Error -> listener?.onManagerFailed(name, result.exception)
            }
        }
    }
}
