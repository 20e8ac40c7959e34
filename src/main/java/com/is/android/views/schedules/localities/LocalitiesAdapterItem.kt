package com.`is`.android.views.schedules.localities

import com.`is`.android.domain.network.location.Locality
import com.`is`.android.views.schedules.base.ScheduleAdapterItem

/** A locality's row (type 5; 6 for a recent one), and the search it answers. */
class LocalitiesAdapterItem(type: Int, val locality: Locality?, filterText: String? = null) : ScheduleAdapterItem(type, filterText)
