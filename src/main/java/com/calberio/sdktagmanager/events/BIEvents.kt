package com.calberio.sdktagmanager.events

/** Events sent to the BI collector. */
enum class BIEvents(val value: String) {
    START_JOURNEY("start_journey"),
    VIEW_PLACE("view_place");
}
