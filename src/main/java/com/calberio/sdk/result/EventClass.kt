package com.calberio.sdk.result

import androidx.lifecycle.Observer

/** Content handed through LiveData that is to be handled once only. */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time, null after. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The content, handled or not. */
    fun peekContent(): T = content
}

/** Observes [Event]s and hands on each content that is not handled yet. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
