package com.calberio.model.core.data.roadalerts

/** The road alerts that a user may subscribe to: one a location, each on or off. */
data class TrafficInfoSubscription(val alerts: List<Alert>) {

    /** A location (a road, by its number) whose traffic alerts the user gets when [subscribed]. */
    data class Alert(val id: String, val number: String, val subscribed: Boolean)
}
