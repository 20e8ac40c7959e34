package com.`is`.android.views.home.bottomsheet

import com.calberio.model.core.data.transport.Modes
import com.`is`.android.components.layouts.modeline.ModeLineItem
import com.`is`.android.domain.trip.results.Journey

object HomeViewModelUtils {

    /** A saved journey's modes and lines, one item a path: its line when it has one, else its mode; walks left out. */
    fun getModeLineItemsFromJourney(journey: Journey): List<ModeLineItem> =
        journey.paths.mapNotNull { path ->
            val mode = Modes.fromEnumNullable(path.mode)
            val line = path.vehiclejourney?.line
            if (line == null && (mode == null || mode == Modes.WALK)) null else ModeLineItem(mode, line)
        }
}
