/*
 * Defines a closed set of contexts that can travel in Android Parcels, and each variant writes and
 * reads its own fields. Place writes only its id. PlacePoi writes the Poi's own parcel data first
 * and then the id. Form writes one int, which its reader consumes and discards before returning
 * the singleton. A reader must take values in the same order its writer put them.
 */
package com.calberio.model.core.data.serveractionsviews

import android.os.Parcel
import android.os.Parcelable
import com.calberio.model.core.data.place.Poi

sealed class CarVehicleContext : Parcelable {
    data class Place(
            val placeItemId: String
    ) : CarVehicleContext() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(placeItemId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Place> = object : Parcelable.Creator<Place> {
                // The !! throws if the parcel held a null string, so no Place is built with a null
                // id.
                override fun createFromParcel(source: Parcel): Place = Place(source.readString()!!)
                override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
            }
        }
    }

    data class PlacePoi(
            val poi: Poi,
            val placeItemId: String
    ) : CarVehicleContext() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Poi data goes first because createFromParcel calls Poi.CREATOR before reading the
            // id; swapping these writes would misalign every later read.
            poi.writeToParcel(dest, flags)
            dest.writeString(placeItemId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlacePoi> = object : Parcelable.Creator<PlacePoi> {
                override fun createFromParcel(source: Parcel): PlacePoi = PlacePoi(
                        poi = Poi.CREATOR.createFromParcel(source),
                        placeItemId = source.readString()!!
                )

                override fun newArray(size: Int): Array<PlacePoi?> = arrayOfNulls(size)
            }
        }
    }

    object Form : CarVehicleContext() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Form> = object : Parcelable.Creator<Form> {
            override fun createFromParcel(source: Parcel): Form {
                // This int must be read even though it is unused, so the parcel position matches
                // what writeToParcel wrote.
                source.readInt()
                return Form
            }
            override fun newArray(size: Int): Array<Form?> = arrayOfNulls(size)
        }
    }
}
