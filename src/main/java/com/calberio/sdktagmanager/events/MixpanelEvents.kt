package com.calberio.sdktagmanager.events

/** Mixpanel event names that are tracked by name rather than as a string. */
enum class MixpanelEvents(val value: String) {
    ;
}
