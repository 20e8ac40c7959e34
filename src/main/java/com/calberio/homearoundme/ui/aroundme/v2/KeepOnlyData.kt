package com.calberio.homearoundme.ui.aroundme.v2

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** The values that [responses] deliver; loading and errors are left out. */
internal fun <T> keepOnlyData(responses: Flow<StoreResponse<T>>): Flow<T> =
    responses.filterIsInstance<StoreResponse.Data<T>>().map { it.value }
