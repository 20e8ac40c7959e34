package com.calberio.route.data.journey.model

/** A line or a stop that the trip search is asked to avoid, as listed under the search. */
sealed class AvoidItem {
    abstract val id: String
    abstract val name: String?

    data class Line(override val id: String, override val name: String?) : AvoidItem()

    data class Stop(override val id: String, override val name: String?) : AvoidItem()
}
