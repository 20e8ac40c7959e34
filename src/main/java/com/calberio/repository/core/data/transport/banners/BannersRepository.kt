package com.calberio.repository.core.data.transport.banners

import com.calberio.core.utilities.result.getOrThrow
import com.calberio.model.core.data.transport.Banner
import com.calberio.repository.core.api.InstantCoreServiceV3
import com.calberio.sdk.result.parse
import com.calberio.webservice.core.data.toBanner
import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder

/**
 * The home banners of a network, keyed by network id, less the ones that the user dismissed.
 */
class BannersRepository(
    private val service: InstantCoreServiceV3,
    private val ignoredBannerDao: IgnoredBannerDao
) {

    val banners: Store<Int, List<Banner>> = StoreBuilder.from(
        fetcher = Fetcher.of { networkId: Int ->
            val ignored = ignoredBannerDao.selectAll().toSet()
            service.getBannersAsync(networkId).parse().getOrThrow()
                .filter { it.id != null && it.id !in ignored }
                .map { it.toBanner() }
        }
    ).build()

    /** Keeps the banner out of every later answer, and drops the cached ones. */
    @OptIn(ExperimentalStoreApi::class)
    suspend fun dismiss(id: String) {
        ignoredBannerDao.insert(id)
        banners.clearAll()
    }
}
