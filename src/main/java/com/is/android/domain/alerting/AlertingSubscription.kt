package com.`is`.android.domain.alerting

import com.`is`.android.domain.network.location.line.Line

/**
 * One subscription of the alerting subscriber: to a line (with the time slots in which its
 * disruptions are pushed) or to a whole sub-network.
 */
data class AlertingSubscription(
    val id: String,
    val type: Type,
    val status: Status = Status.ENABLED,
    val line: Line? = null,
    val schedules: List<AlertingSchedule>? = null
) {
    enum class Type { LINE, SUB_NETWORK }

    enum class Status { ENABLED, DISABLED }

    enum class Action { ADD, UPDATE, DELETE }
}

/** A time slot in which disruptions are pushed: the days of the week (1 = Monday) and the hours. */
data class AlertingSchedule(
    val days: List<Int> = emptyList(),
    val startTime: String? = null,
    val endTime: String? = null
)

/** A line with the time slots of its alerting subscription. */
data class AlertingLineSchedules(val line: Line, val schedules: List<AlertingSchedule>)
