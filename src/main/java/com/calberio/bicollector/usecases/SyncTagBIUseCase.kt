package com.calberio.bicollector.usecases

import com.calberio.bicollector.data.BITagStore
import com.calberio.bicollector.data.BIService
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.network.AppNetworkManager
import java.io.IOException

/**
 * Sends up to [invoke]'s batch size of the oldest kept events to the BI server, and forgets them
 * once it took them; kept events wait for the next run when the server can't be reached. An event that
 * the server refuses is dropped, so that it holds back no other.
 */
class SyncTagBIUseCase(
    private val store: BITagStore,
    private val service: BIService,
    private val networkManager: AppNetworkManager
) {
    suspend operator fun invoke(batchSize: Int): Result<Unit> {
        val events = store.oldest(batchSize)
        if (events.isEmpty()) return Result.Success(Unit)
        return try {
            val response = service.sendTags(networkManager.id, events)
            if (response.isSuccessful) {
                store.remove(events.map { it.id })
                Result.Success(Unit)
            } else if (response.code() in 400..499) {
                // The server refused the batch for what it holds: each event goes alone, and one it refuses is dropped.
                events.forEach { if (service.sendTags(networkManager.id, listOf(it)).code() < 500) store.remove(listOf(it.id)) }
                Result.Success(Unit)
            } else {
                Result.Error(response)
            }
        } catch (e: IOException) {
            Result.Error(e)
        }
    }
}
