/*
 * Streams the current network's banners from a Store-backed repository, dropping banners with no
 * content and ordering the rest by position. asStream keys a cached request by the active network
 * id and then applies two map stages: first filtering, then sorting. Only Data responses are
 * rewritten, while Loading, Error and NoNewData pass through unchanged.
 */
package com.calberio.homearoundme.domain

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.transport.Banner
import com.calberio.repository.core.data.transport.banners.BannersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBannersUseCase(
    private val bannersRepository: BannersRepository,
    private val appNetworkManager: AppNetworkManager
) {

    /**
     * With refresh = true, Store emits any cached banners first and then fresh ones from the
     * network. Filtering runs before sorting, so the comparator only sees banners that are kept.
     */
    fun asStream(): Flow<StoreResponse<List<Banner>>> {
        return bannersRepository.banners
            .stream(
                StoreRequest.cached(
                    appNetworkManager.network.id,
                    refresh = true
                )
            )
            .removeEmptyBanners()
            .sortByPosition()
    }

    /**
     * A banner counts as empty only when description, title and picto are all null or empty, so
     * one filled field keeps it.
     */
    private fun Banner.isEmpty(): Boolean {
        return description.isNullOrEmpty() && title.isNullOrEmpty() && picto.isNullOrEmpty()
    }

    private fun Flow<StoreResponse<List<Banner>>>.removeEmptyBanners(): Flow<StoreResponse<List<Banner>>> {
        return map { response ->
            when (response) {
                is StoreResponse.Loading,
                is StoreResponse.Error,
                is StoreResponse.NoNewData -> response
                is StoreResponse.Data -> response.copy(value = response.value.filterNot { it.isEmpty() })
            }
        }
    }

    /**
     * Uses sortedWith, which returns a new sorted list, and copy keeps the rest of the Data
     * response as it was.
     */
    private fun Flow<StoreResponse<List<Banner>>>.sortByPosition(): Flow<StoreResponse<List<Banner>>> {
        return map { response ->
            when (response) {
                is StoreResponse.Loading,
                is StoreResponse.Error,
                is StoreResponse.NoNewData -> response
                is StoreResponse.Data -> response.copy(value = response.value.sortedWith(BannerPositionComparator()))
            }
        }
    }
}
