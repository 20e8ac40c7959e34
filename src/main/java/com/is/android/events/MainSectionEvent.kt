package com.`is`.android.events

/** Posted on the event bus (EventBus) to ask the main screen for one of its sections. */
class MainSectionEvent
