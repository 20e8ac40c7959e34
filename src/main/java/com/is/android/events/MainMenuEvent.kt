package com.`is`.android.events

/** Posted on the event bus (EventBus) to ask the main screen for its menu. */
class MainMenuEvent
