package com.calberio.authentication.ui.profile.display

/** The profile screen's tracked events. */
enum class EventType {
    LOGOUT
}
