/*
 * Turns the user's favorite lines into a stream of notification badge states. The favorite-lines
 * LiveData becomes a flow of line ids. The first non-empty list starts one fresh disruption stream
 * from the repository. Each data emission's disruption count is mapped to a hidden, number or dot
 * state and sent into the returned channel flow.
 */
package com.`is`.android.domain.disruptions

import android.content.Context
import androidx.lifecycle.asFlow
import com.dropbox.android.external.store4.StoreRequest
import com.calberio.repository.core.data.transport.disruptions.DisruptionRepository
import com.`is`.android.R
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.sharedextensions.onEachData
import com.ncapdevi.fragnav.NotificationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class NotificationCountUpdater(
    private val applicationContext: Context,
    private val favoriteManager: FavoritesManagerImpl,
    private val disruptionRepository: DisruptionRepository?
) {

    @ExperimentalCoroutinesApi
    operator fun invoke(): Flow<NotificationState> {
        var hasFetchedLinesOnce = false
        var activeDisruptionFlow: Job? = null
        // This resource flag chooses between showing the exact disruption count and a plain dot.
        val shouldDisplayNumber = applicationContext.resources.getBoolean(R.bool.display_detailed_notification_count)

        val linesFlow = favoriteManager.favoriteLines
            .asFlow()
            .map { it.data?.map { it.id } ?: emptyList() }

        return channelFlow {
            linesFlow.onEach {
                when {
                    it.isEmpty() -> {
                        // No favorite lines: nothing to do
                    }
                    hasFetchedLinesOnce -> {
                        // If we have fetched lines once, do not do it again
                    }
                    else -> {
                        // Once this is set, later emissions take the previous branch, so the
                        // disruption stream starts only for the first non-empty list of ids.
                        hasFetchedLinesOnce = hasFetchedLinesOnce || it.isNotEmpty()
                        activeDisruptionFlow?.cancel()
                        // This is null when no repository is supplied, and then no state is ever
                        // sent. Both launches use the channel flow's context, so they stop when
                        // the collector cancels.
                        activeDisruptionFlow = makeDisruptionFlow(it)
                            ?.onEachData { send(notificationStateFor(it.size, shouldDisplayNumber)) }
                            ?.launchIn(CoroutineScope(kotlin.coroutines.coroutineContext))
                    }
                }
            }.launchIn(CoroutineScope(kotlin.coroutines.coroutineContext))
        }
    }

    /**
     * Example: 3 disruptions give Number(3) when the flag is on and Dot when it is off; 0 always
     * gives Hidden.
     */
    private fun ProducerScope<NotificationState>.notificationStateFor(
        it: Int,
        shouldDisplayNumber: Boolean
    ): NotificationState =
        when {
            it == 0 -> NotificationState.Hidden
            shouldDisplayNumber -> NotificationState.Number(it)
            it > 0 -> NotificationState.Dot
            else -> NotificationState.Hidden
        }

    /**
     * Requests fresh data keyed by the line ids, skipping any cached value.
     */
    @ExperimentalCoroutinesApi
    private fun makeDisruptionFlow(list: List<String>) =
        disruptionRepository?.getActiveNotifiableDisruptions()
            ?.stream(StoreRequest.fresh(list))
            ?.cancellable()
}
