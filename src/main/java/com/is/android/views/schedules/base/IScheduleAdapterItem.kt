package com.`is`.android.views.schedules.base

/**
 * A row of the schedules lists. [type] tells its kind: 1 and 2 a line, 3 and 4 a stop area, 5 and
 * 6 a locality (the second of each pair a recent one); [filterText] is the search it answers.
 */
interface IScheduleAdapterItem {
    val type: Int
    var filterText: String?
}

open class ScheduleAdapterItem(override val type: Int, override var filterText: String? = null) : IScheduleAdapterItem
