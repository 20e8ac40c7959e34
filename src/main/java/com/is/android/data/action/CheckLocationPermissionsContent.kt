/*
 * Returns the Boolean carried by an Event, read through peekContent, to the suspending caller
 * unchanged.
 */
package com.`is`.android.data.action

import com.calberio.sdk.result.Event

internal class CheckLocationPermissionsContent : suspend (Event<Boolean>) -> Boolean {

    override suspend fun invoke(event: Event<Boolean>): Boolean {
        return event.peekContent()
    }

}
