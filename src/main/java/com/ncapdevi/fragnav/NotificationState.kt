package com.ncapdevi.fragnav

/** What a tab's badge shows: nothing, a dot, or a count. */
sealed class NotificationState {
    object Hidden : NotificationState()
    object Dot : NotificationState()
    data class Number(val value: Int) : NotificationState()
}
