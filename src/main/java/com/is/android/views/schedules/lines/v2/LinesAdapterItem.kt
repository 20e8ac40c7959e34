package com.`is`.android.views.schedules.lines.v2

import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.views.schedules.base.ScheduleAdapterItem

/** A line's row (type 1; 2 for a recent one), and the search it answers. */
class LinesAdapterItem(type: Int, val line: Line?, filterText: String? = null) : ScheduleAdapterItem(type, filterText)
