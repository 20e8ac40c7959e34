/*
 * Fills an alert builder for a successful return with a fixed title and message and two buttons:
 * close goes back to the root screen, the action button opens bookings.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class ReturnSuccessDialogBuilder(private val fragment: NavigationFragment, private val repository: MaasActionRepository, private val scope: CoroutineScope) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.setTitleResource(R.string.maas_return_successfull_title)
        builder.setMessageResource(R.string.maas_return_successfull_message)
        builder.negativeButton(R.string.book_successfull_close, PopToRootOnClick(fragment))
        // The bookings handler takes the repository and scope because the navigation call goes
        // through the repository.
        builder.positiveButton(R.string.book_successfull_action, NavigateToBookingsOnClick(repository,fragment,scope))
    }
}
