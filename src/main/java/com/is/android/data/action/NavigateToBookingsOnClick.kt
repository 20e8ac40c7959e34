/*
 * Dialog click handler that asks the repository to navigate to bookings with the stored fragment
 * and scope, ignoring the dialog argument.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class NavigateToBookingsOnClick(private val repository: MaasActionRepository, private val fragment: NavigationFragment, private val scope: CoroutineScope) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        repository.navigateToBookings(fragment, scope)
    }
}
