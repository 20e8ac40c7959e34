package com.`is`.android.domain.usecases

import com.calberio.repository.core.data.transport.NetworkRepository
import com.`is`.android.sharedextensions.fresh

/**
 * Brings the stored network data up to date: fetches the network from the server past every
 * cache, the repository saving it locally.
 */
class CheckDataUseCase(private val repository: NetworkRepository) {
    suspend operator fun invoke() {
        repository.network.fresh()
    }
}
