/*
 * Turns a latitude and longitude into a list of addresses, trying a remote reverse-geocoding
 * service first and falling back to the platform Geocoder. When NetworkIds.isStif() is true, the
 * remote service is skipped entirely.
 */
package com.`is`.android.tools

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.`is`.android.Contents
import com.`is`.android.domain.network.NetworkIds

/**
 * On utilise cette classe pour Geocoder les adresses
 */
class ISGeocoder(private val context: Context) {

    interface ISGeocoderCallback {
        fun onSuccess(addresses: List<Address>)
        fun onFailure(error: Throwable)
    }

    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        var addresses = if (!NetworkIds.isStif()) {
            val response = Contents.get().instantService.reverseGeocode(latitude, longitude).execute()
            val address = response.body()
            // A failed response or an empty body both lead to the platform Geocoder.
            if (response.isSuccessful && address != null) {
                // The remote path returns a single address, whatever maxResults is.
                listOf(address.toAddress())
            } else {
                //Have fallback when the service fail
                Geocoder(context).getFromLocation(latitude, longitude, maxResults)
            }
        } else {
            Geocoder(context).getFromLocation(latitude, longitude, maxResults)
        }
        return addresses
    }
}
