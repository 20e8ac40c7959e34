package com.calberio.mixpanelcollector.tags

/** The user properties that the app sends to Mixpanel, by their key. */
enum class MixpanelUserProperties(val value: String) {
    SUBSCRIPTIONS("subscriptions")
}
