/*
 * Carries a ticket request's origin and destination ids and names across Android Parcels.
 * writeToParcel and createFromParcel must handle the four strings in the same order, because a
 * parcel stores values by position, not by name.
 */
package com.calberio.model.core.data.ticket

import android.os.Parcel
import android.os.Parcelable

data class CreateTicketRequest(
    val originId: String,
    val originName: String,
    val destinationId: String,
    val destinationName: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originId)
        dest.writeString(originName)
        dest.writeString(destinationId)
        dest.writeString(destinationName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateTicketRequest> = object : Parcelable.Creator<CreateTicketRequest> {
            // Each !! throws if the parcel held a null string, so a missing field fails on read
            // instead of leaving null in a non-null property.
            override fun createFromParcel(source: Parcel): CreateTicketRequest = CreateTicketRequest(
                originId = source.readString()!!,
                originName = source.readString()!!,
                destinationId = source.readString()!!,
                destinationName = source.readString()!!
            )
            override fun newArray(size: Int): Array<CreateTicketRequest?> = arrayOfNulls(size)
        }
    }

}
