package com.calberio.homearoundme.domain

import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.ClusterLevel

class GetClusteringConfigUseCase(
    private val repository: ProximityRepository
) {

    /**
     * Returns the repository's cluster levels unchanged.
     */
    operator fun invoke(): List<ClusterLevel> {
        return repository.getClusteringConfig()
    }
}
