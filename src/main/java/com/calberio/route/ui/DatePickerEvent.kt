package com.calberio.route.ui

import com.calberio.model.core.data.journey.JourneyRequest.RouteDateType
import java.util.Date

/** Opens the date and time picker on [initialDate], with no date after [maximumDate] allowed. */
data class DatePickerEvent(
    val initialDate: RouteDateType,
    val maximumDate: Date?,
)
