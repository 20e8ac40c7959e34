/*
 * Reports a fragment navigation event, stamped with the current time, to the navigation
 * transmitter held by the MainCalbeRio view model.
 */
package com.`is`.android.views

import java.util.Date

internal class MainCalbeRioFlipperNavigation constructor(
    private val system: MainCalbeRio,
    private val fragmentName: String
) {

    suspend operator fun invoke() {
        // When the transmitter is null, the call is skipped and nothing is sent.
        system.viewModel
            .flipperNavigationTransmitter
            ?.sendNavigationEvent(
                "fragment://navigate_to",
                fragmentName,
                Date()
            )
    }
}
