package com.calberio.model.core.data.place

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.Modes

/**
 * Point of interest
 * @property id ID of the poi, or formatted position for address
 * @property name Name of the point or full address for an address type
 * @property type Type of the address, #TYPE_ADDRESS, #TYPE_USER_POSITION
 * @property latLng Position of the POI on the map
 * @property modes Transport modes of the POI
 */
 data class Poi(
    val name: String,
    val city: String? = null,
    val postalCode: String? = null,
    val type: String = TYPE_ADDRESS,
    val latLng: LatLng,
    var id: String = "ADDRESS|${latLng.latitude},${latLng.longitude}",
    val modes: List<Modes> = emptyList(),
    val isCurrentUserPosition: Boolean = false
) : Parcelable {

    init {
        // A digits-only id is replaced by the position-based address id
        if (TextUtils.isDigitsOnly(id)) {
            // For example, id "4521" at 48.85, 2.35 becomes "ADDRESS|48.85,2.35". This also runs
            // for ids read back from a parcel.
            id = placeId
        }
    }

    /**
     * Format an id for an address from its position
     * @return placeId formatted as ADDRESS|latitude,longitude
     */
    val placeId: String
        get() = TYPE_ADDRESS + '|'.toString() + latLng.latitude + ',' + latLng.longitude


    /**
     * Field order must match createFromParcel exactly. A change on one side only shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeString(type)
        parcel.writeParcelable(latLng, flags)
        parcel.writeString(id)
        // Modes are written as a count followed by each enum name. The count tells the reader how
        // many strings follow.
        parcel.writeInt(modes.size)
        modes.forEach { parcel.writeString(it.name) }
        parcel.writeInt(if (isCurrentUserPosition) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Poi> = object : Parcelable.Creator<Poi> {
            override fun createFromParcel(parcel: Parcel): Poi {
                // name, type, latLng and id are asserted non-null on read. city and postalCode may
                // be null.
                return Poi(
                    name = parcel.readString()!!,
                    city = parcel.readString(),
                    postalCode = parcel.readString(),
                    type = parcel.readString()!!,
                    latLng = parcel.readParcelable(Poi::class.java.classLoader)!!,
                    id = parcel.readString()!!,
                    modes = ArrayList<Modes>().apply {
                        (0 until parcel.readInt()).forEach { this.add(Modes.valueOf(parcel.readString()!!)) }
                    },
                    isCurrentUserPosition = parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Poi?> {
                return arrayOfNulls(size)
            }
        }
        const val TYPE_ADDRESS = "ADDRESS"
        const val TYPE_USER_POSITION = "MY_POSITION"
    }

}
