package com.calberio.sdk.result

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<Event<T>>.observeEvent(
    lifecycle: LifecycleOwner,
    onEventUnhandledContent: (T) -> Unit
) {
    // Only content not yet handled reaches the callback, so an event fires at most once.
    this.observe(lifecycle, Observer { event ->
        event?.getContentIfNotHandled()?.run {
            onEventUnhandledContent(this)
        }
    })
}

fun <T> LiveData<Event<T>>.observeNullableEvent(
    lifecycle: LifecycleOwner,
    onEventUnhandledContent: (T?) -> Unit
) {
    // A handled event is skipped; a null event still reaches the callback, as null.
    this.observe(lifecycle, Observer { event ->
        if (event?.hasBeenHandled != true) event?.getContentIfNotHandled().run {
            onEventUnhandledContent(this)
        }
    })
}

/** [LiveData.observeEvent] with the live data handed as first argument. */
@JvmName("observeEventOf")
fun <T> observeEvent(
    liveData: LiveData<Event<T>>,
    lifecycle: LifecycleOwner,
    onEventUnhandledContent: (T) -> Unit
) = liveData.observeEvent(lifecycle, onEventUnhandledContent)
