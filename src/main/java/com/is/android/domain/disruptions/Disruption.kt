package com.`is`.android.domain.disruptions

import android.os.Parcel
import android.os.Parcelable
import com.calberio.core.data.view.DisruptionHelper
import com.google.gson.Gson
import com.`is`.android.domain.network.location.line.Line

/**
 * A piece of traffic news of the whole network: its title, its message (HTML), its category
 * (INFO, WORK…) and criticity (MINOR, MEDIUM, CRITICAL), and when it was published, updated and
 * is valid.
 */
open class Disruption(
    val id: String = "",
    val title: String? = null,
    val message: String? = null,
    val category: String? = null,
    val criticity: String? = null,
    val updateDate: String? = null,
    val startDate: String? = null,
    val endDate: String? = null
)

/**
 * A disruption on some lines. The general news of [Disruption] is shown as one with no lines.
 * It travels between screens as a Parcelable (its JSON form).
 */
class LinesDisruption(
    id: String = "",
    title: String? = null,
    message: String? = null,
    category: String? = null,
    criticity: String? = null,
    updateDate: String? = null,
    startDate: String? = null,
    endDate: String? = null,
    val lines: List<Line> = emptyList()
) : Disruption(id, title, message, category, criticity, updateDate, startDate, endDate), Parcelable {

    constructor(disruption: Disruption) : this(
        disruption.id, disruption.title, disruption.message, disruption.category, disruption.criticity,
        disruption.updateDate, disruption.startDate, disruption.endDate
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object CREATOR : Parcelable.Creator<LinesDisruption> {
        override fun createFromParcel(source: Parcel): LinesDisruption =
            Gson().fromJson(source.readString(), LinesDisruption::class.java)

        override fun newArray(size: Int): Array<LinesDisruption?> = arrayOfNulls(size)
    }
}

/** The icon of the disruption's category and criticity. */
fun Disruption.getDrawable(): Int = DisruptionHelper.getDrawableRes(category, criticity)

/** A disruption as a push message announced it. */
class NotificationDisruption(val disruption: LinesDisruption? = null)
