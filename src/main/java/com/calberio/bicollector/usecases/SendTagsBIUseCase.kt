/*
 * Turns one tracked event into a BIEventRecord appended to BITagStore, for SyncTagBIUseCase to
 * read later.
 */
package com.calberio.bicollector.usecases

import com.calberio.bicollector.data.BIEventRecord
import com.calberio.bicollector.data.BITagStore
import com.calberio.sdktagmanager.tags.ISTag
import com.`is`.android.sharedextensions.toIso8601String
import java.util.Date
import java.util.UUID

/** Keeps a tracked event and its tags on the device, for CoroutineBIWorker to send. */
class SendTagsBIUseCase(private val store: BITagStore) {
    /**
     * The random UUID lets the sync remove exactly the records it sent. The date is the call's
     * time in ISO 8601, and each tag value becomes its toString(), or null. When two tags share a
     * key, the last one wins.
     */
    operator fun invoke(event: String, tags: List<ISTag<*>>, deviceId: String?) {
        store.add(
            BIEventRecord(
                id = UUID.randomUUID().toString(),
                event = event,
                date = Date().toIso8601String(),
                deviceId = deviceId,
                tags = tags.associate { it.key to it.value?.toString() }
            )
        )
    }
}
