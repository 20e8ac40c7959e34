/*
 * Turns a tap on the unlink confirm button into a coroutine task. The dialog handle is not used;
 * the repository, action and fragment are passed on to an UnlinkProviderConfirmTask, which is
 * handed to the scope's task helper.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.calberio.core.util.coroutines.task
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class UnlinkProviderConfirmListener(
    private val coroutineScope: CoroutineScope,
    private val repository: MaasActionRepository,
    private val action: Action.Maas.UnlinkProvider,
    private val fragment: NavigationFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        coroutineScope.task(block = UnlinkProviderConfirmTask(repository = repository,
            action = action,
            fragment = fragment))
    }
}
