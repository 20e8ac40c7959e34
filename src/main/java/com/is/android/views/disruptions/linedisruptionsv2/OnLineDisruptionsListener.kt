package com.`is`.android.views.disruptions.linedisruptionsv2

import com.`is`.android.domain.disruptions.LinesDisruption

/** Told of a line's current and future disruptions each time they are loaded. */
interface OnLineDisruptionsListener {
    fun onLineDisruptionsCallback(currentDisruptionList: List<LinesDisruption>, futureDisruptionList: List<LinesDisruption>)
}
