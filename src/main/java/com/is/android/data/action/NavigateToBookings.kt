/*
 * Runs an optional success block, pops navigation back to the root fragment, waits briefly, then
 * opens the bookings screen. The scope argument is not used.
 */
package com.`is`.android.data.action

import com.calberio.core.util.navigateToFeatureFragment
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NavigateToBookings(
    private val fragment: NavigationFragment,
    private val successBlock: (suspend () -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val navigationController = fragment.findNavController()
        successBlock?.invoke()
        navigationController.popBackToRootFragment()

        // short pause before opening the bookings screen
        delay(100L)
        // The target is given as a class-name string, so it is not checked at compile time.
        navigationController.navigateToFeatureFragment("com.calberio.maas.booking.ui.BookingsFragment")
    }
}
