/*
 * Makes a pair of places, one from the search history and what it has become, passable in a
 * Parcel, with writing and reading done in the same order.
 */
package com.calberio.model.core.data.place

import android.os.Parcel
import android.os.Parcelable

/** A place of the search history ([oldPoi]) with what it has become ([newPoi]). */
data class CheckPlacePoi(val oldPoi: Poi, val newPoi: Poi) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(oldPoi, flags)
        parcel.writeParcelable(newPoi, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckPlacePoi> = object : Parcelable.Creator<CheckPlacePoi> {
            // Reads oldPoi and then newPoi, the order in which writeToParcel wrote them; the !!
            // throws if either comes back null.
            override fun createFromParcel(parcel: Parcel) = CheckPlacePoi(
                parcel.readParcelable(Poi::class.java.classLoader)!!,
                parcel.readParcelable(Poi::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckPlacePoi>(size)
        }
    }
}
