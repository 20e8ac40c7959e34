package com.`is`.android.tools

import android.location.Address
import android.os.Bundle
import com.`is`.android.domain.network.location.Place
import java.util.Locale

/**
 * The place as the platform's geocoder gives an address: its name as the first address line, its
 * city as the locality, its position, and its id in the extras ("id").
 */
fun Place.toAddress(): Address = Address(Locale.getDefault()).apply {
    setAddressLine(0, name)
    locality = city
    postalCode = postCode
    latitude = lat
    longitude = lon
    extras = Bundle().apply { putString("id", id) }
}
