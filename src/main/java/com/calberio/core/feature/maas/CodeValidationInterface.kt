package com.calberio.core.feature.maas

import androidx.lifecycle.LiveData
import com.calberio.sdk.result.Event

/**
 * The code that a user types on a brand's code screen (unlock, lock, return, authentication): the
 * detail screen hands it to the code actions once the user is done entering it.
 */
interface CodeValidationInterface {

    /** The code typed so far. */
    val code: String

    /** Fired once the code is complete, so that the screen runs its primary action. */
    val doneEnteringCodeEvent: LiveData<Event<Unit>>

    /** Keeps [code]; a complete code fires [doneEnteringCodeEvent]. */
    fun onCodeEntered(code: String, complete: Boolean)
}
