package com.`is`.android.sharedextensions

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/** The value of a store with a single entry, from the cache when it has one. */
suspend fun <T : Any> Store<Unit, T>.get(): T = get(Unit)

/** The value of a store with a single entry, fetched anew. */
suspend fun <T : Any> Store<Unit, T>.fresh(): T = fresh(Unit)

/** Empties a store with a single entry. */
suspend fun <T : Any> Store<Unit, T>.clear() = clear(Unit)

/** Runs [action] on each value that the stream delivers (not on loading or errors). */
fun <T> Flow<StoreResponse<T>>.onEachData(action: suspend (T) -> Unit): Flow<StoreResponse<T>> =
    onEach { if (it is StoreResponse.Data) action(it.value) }

/** The stream with each delivered value transformed; loading and errors pass unchanged. */
@Suppress("UNCHECKED_CAST")
fun <T, R> Flow<StoreResponse<T>>.mapData(transform: suspend (T) -> R): Flow<StoreResponse<R>> =
    map { response ->
        if (response is StoreResponse.Data) StoreResponse.Data(transform(response.value), response.origin)
        else response as StoreResponse<R>
    }
