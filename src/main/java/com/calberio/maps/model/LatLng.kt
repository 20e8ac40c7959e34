/*
 * Holds a position as two doubles and parcels it as latitude then longitude; createFromParcel
 * reads them back in that order, so both sides must change together. Neither value is
 * range-checked.
 */
package com.calberio.maps.model

import android.os.Parcel
import android.os.Parcelable

/** A geographic position in degrees. */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLng> = object : Parcelable.Creator<LatLng> {
            override fun createFromParcel(parcel: Parcel) = LatLng(parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<LatLng>(size)
        }
    }
}
