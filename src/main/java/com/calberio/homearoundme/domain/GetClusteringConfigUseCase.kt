package com.calberio.homearoundme.domain

import com.calberio.core.utilities.result.getOrNull
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.ClusterLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class GetClusteringConfigUseCase(
    private val repository: ProximityRepository
) {

    /**
     * Returns the repository's cluster levels unchanged; none when the server can't give them. The
     * callers read them while they are built, so this waits for the server's answer.
     */
    operator fun invoke(): List<ClusterLevel> {
        return runBlocking(Dispatchers.IO) { repository.getClusteringConfig() }.getOrNull().orEmpty()
    }
}
