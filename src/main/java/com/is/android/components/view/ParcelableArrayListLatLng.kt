package com.`is`.android.components.view

import android.os.Parcel
import android.os.Parcelable
import com.calberio.maps.model.LatLng

/** A list of positions (a path) that can be put in a bundle. */
class ParcelableArrayListLatLng() : ArrayList<LatLng>(), Parcelable {

    private constructor(parcel: Parcel) : this() {
        parcel.readTypedList(this, LatLng.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(this)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableArrayListLatLng> = object : Parcelable.Creator<ParcelableArrayListLatLng> {
            override fun createFromParcel(parcel: Parcel) = ParcelableArrayListLatLng(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ParcelableArrayListLatLng>(size)
        }
    }
}
