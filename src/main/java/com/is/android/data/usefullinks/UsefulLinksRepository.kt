/*
 * Caches the useful links in memory behind a Store4 store keyed by Unit, loading them from the
 * remote data source.
 */
package com.`is`.android.data.usefullinks

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.calberio.core.utilities.result.getOrElse
import com.calberio.core.utilities.result.ifError
import com.calberio.log.Timber
import com.`is`.android.data.usefullinks.model.UsefulLink
import kotlin.time.Duration.Companion.minutes

class UsefulLinksRepository internal constructor(
    private val remoteDataSource: UsefulLinksRemoteDataSource
) {

    /**
     * The fetcher logs any error and substitutes an empty list, so the store only ever receives
     * success values and an empty list is cached like real data; entries expire five minutes after
     * their last access, so frequent reads keep a cached value alive.
     */
    val allLinks: Store<Unit, List<UsefulLink>> = StoreBuilder.from(
        Fetcher.of { _: Unit ->
            remoteDataSource.loadUsefulLink()
                .ifError { e -> Timber.w(e.exception.cause, e.exception.localizedMessage) }
                .getOrElse { emptyList() }
        }
    )
        .cachePolicy(MemoryPolicy.builder<Unit, List<UsefulLink>>().setExpireAfterAccess(5.minutes).build())
        .build()
}
