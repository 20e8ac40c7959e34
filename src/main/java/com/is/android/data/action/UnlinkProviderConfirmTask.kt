/*
 * Describes the unlink as three blocks on a result builder. The request block calls
 * deleteUnlinkedProvider with the action, the success block calls refreshProvidersAfterUnlink, and
 * the error block passes the fragment and the failure to showUnlinkError.
 */
package com.`is`.android.data.action

import com.calberio.core.util.coroutines.CoroutineResultBuilder
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment

internal class UnlinkProviderConfirmTask(
    private val repository: MaasActionRepository,
    private val action: Action.Maas.UnlinkProvider,
    private val fragment: NavigationFragment
) : (CoroutineResultBuilder<Unit>) -> Unit {
    override fun invoke(builder: CoroutineResultBuilder<Unit>) {
        builder.request {
            deleteUnlinkedProvider(
                repository = repository,
                action = action
            )
        }
        builder.success {
            refreshProvidersAfterUnlink(
                repository = repository,
            )
        }
        // Here it is the error value that the builder supplies to this block.
        builder.error {
            showUnlinkError(
                fragment = fragment,
                error = it
            )
        }
    }
}
