/*
 * Loads the map file for a plan at a location from the repository's store on the IO dispatcher.
 */
package com.calberio.feature.transport.networkplans.domain

import com.dropbox.android.external.store4.get
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.plans.PlanInfo
import com.calberio.repository.core.data.transport.networkplans.MapFileQuery
import com.calberio.repository.core.data.transport.networkplans.NetworkPlanRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPlanDataUseCase(
    private val repo: NetworkPlanRepository,
) {

    suspend operator fun invoke(
        location: String,
        plan: PlanInfo.Plan,
    ): Result<File> = withContext(Dispatchers.IO) {
        // Any exception thrown by the store lookup becomes Result.Error, so callers get a Result
        // instead of an exception.
        runCatching {
            repo.mapFile.get(MapFileQuery(location, plan))
        }.getOrElse {
            Result.Error(it)
        }
    }
}
