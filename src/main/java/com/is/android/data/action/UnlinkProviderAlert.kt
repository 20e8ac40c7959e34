/*
 * Fills an alert builder for the step where a user disconnects a MaaS provider: a title, a
 * message, a logout-labelled confirm button and a cancel button. The confirm button gets a
 * listener that holds the same scope, repository, action and fragment, so the unlink work only
 * starts once the user taps it. The cancel button's listener does nothing further.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.calberio.model.core.data.action.Action
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class UnlinkProviderAlert(
    private val coroutineScope: CoroutineScope,
    private val repository: MaasActionRepository,
    private val action: Action.Maas.UnlinkProvider,
    private val fragment: NavigationFragment
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.setTitleResource(R.string.maas_services_disconnect_title)
        builder.setMessageResource(R.string.maas_services_disconnect_message)
        builder.positiveButton(R.string.maas_services_item_logout,
            UnlinkProviderConfirmListener(coroutineScope = coroutineScope,
                repository = repository,
                action = action,
                fragment = fragment))
        builder.negativeButton(android.R.string.cancel, UnlinkProviderCancelListener)
    }
}
