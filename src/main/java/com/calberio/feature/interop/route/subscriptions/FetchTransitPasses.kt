package com.calberio.feature.interop.route.subscriptions

import com.calberio.core.utilities.result.Result
import com.calberio.model.route.transitpass.TransitPasses
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow

/** The network's transit passes, each marked enabled while the signed-in user holds it; a new value after each change. */
interface FetchTransitPasses {
    operator fun invoke(): Flow<StoreResponse<Result<TransitPasses>>>
}
