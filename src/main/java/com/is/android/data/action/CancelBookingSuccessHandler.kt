/*
 * After a booking is cancelled, marks the action as no longer needing handling. It then pops
 * navigation back to the root fragment and shows the cancellation success alert.
 */
package com.`is`.android.data.action

import com.calberio.model.core.data.action.Action
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

class CancelBookingSuccessHandler(
        private val repository: MaasActionRepository,
        private val action: Action.Maas.CancelBooking,
        private val fragment: NavigationFragment
) {

    @Suppress("StringFormatMatches")
    fun handle() {
        repository.errorHandler.actionDontNeedToBeHandledAnymore(action)
        fragment.findNavController().popBackToRootFragment()
        // The alert is skipped if the fragment has no activity.
        fragment.activity?.let {
            it.alert(null, CancelSuccessDialog(fragment)).show()
        }
    }
}
