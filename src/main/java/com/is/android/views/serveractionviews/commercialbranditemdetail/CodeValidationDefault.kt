/*
 * Stores each code it is given and signals through a LiveData event when entry is finished, so
 * observers can read code once that event fires.
 */
package com.`is`.android.views.serveractionviews.commercialbranditemdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calberio.core.feature.maas.CodeValidationInterface
import com.calberio.sdk.result.Event

/** The code of a brand's code screen, kept for the detail screen's code actions. */
class CodeValidationDefault : CodeValidationInterface {

    override var code: String = ""
        private set

    private val _doneEnteringCodeEvent = MutableLiveData<Event<Unit>>()
    override val doneEnteringCodeEvent: LiveData<Event<Unit>> get() = _doneEnteringCodeEvent

    override fun onCodeEntered(code: String, complete: Boolean) {
        this.code = code
        // A partial entry still updates code but emits nothing, and each complete entry posts a
        // fresh Event.
        if (complete) _doneEnteringCodeEvent.value = Event(Unit)
    }
}
