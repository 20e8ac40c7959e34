package com.`is`.android.domain.disruptions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.`is`.android.domain.network.location.line.Line

/** Disruptions sorted by time: those in force now and those to come. */
open class TimeSortedLinesDisruptions(
    val currentDisruptions: List<LinesDisruption>? = null,
    val futureDisruptions: List<LinesDisruption>? = null
) : Parcelable {
    /** The current disruptions, then the future ones. */
    fun getAllDisruptions(): List<LinesDisruption> = currentDisruptions.orEmpty() + futureDisruptions.orEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object CREATOR : Parcelable.Creator<TimeSortedLinesDisruptions> {
        override fun createFromParcel(source: Parcel): TimeSortedLinesDisruptions =
            Gson().fromJson(source.readString(), TimeSortedLinesDisruptions::class.java)

        override fun newArray(size: Int): Array<TimeSortedLinesDisruptions?> = arrayOfNulls(size)
    }
}

/** One line's disruptions, sorted by time. */
class LineTimeSortedLinesDisruptions(
    val line: Line? = null,
    currentDisruptions: List<LinesDisruption>? = null,
    futureDisruptions: List<LinesDisruption>? = null
) : TimeSortedLinesDisruptions(currentDisruptions, futureDisruptions)

/** The answer of the disruptions of some lines. */
class LineTimeSortedLinesDisruptionsResponse(val disruptions: List<LineTimeSortedLinesDisruptions> = emptyList())
