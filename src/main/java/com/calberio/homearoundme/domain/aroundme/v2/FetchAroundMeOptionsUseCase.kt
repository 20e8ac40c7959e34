/*
 * Exposes the map options as a stream of store responses read through the repository.
 */
package com.calberio.homearoundme.domain.aroundme.v2

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.calberio.model.feature.homearoundme.v2.MapOptions
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import kotlinx.coroutines.flow.Flow

class FetchAroundMeOptionsUseCase(
    private val repository: AroundMeV2Repository
) {
    /**
     * The request is cached under the Unit key with refresh set to true, so any cached options
     * come first and a fresh fetch is also started.
     */
    operator fun invoke(): Flow<StoreResponse<MapOptions>> =
        repository.getMapOptions().stream(StoreRequest.cached(Unit, true))
}
