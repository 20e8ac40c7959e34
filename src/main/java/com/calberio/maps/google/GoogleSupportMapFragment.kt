/*
 * Adapts the Google Play services SupportMapFragment to the app's own map fragment interface.
 * Callers get the Google map wrapped by GoogleMapKit, and newInstance builds the fragment with
 * optional app options.
 */
package com.calberio.maps.google

import android.os.Bundle
import com.google.android.gms.maps.SupportMapFragment
import com.calberio.maps.MapOptions
import com.calberio.maps.OnMapReadyCallback
import com.calberio.maps.google.model.toGoogle

class GoogleSupportMapFragment : SupportMapFragment(), com.calberio.maps.SupportMapFragment {

    /**
     * Bridges the callback types: when Google's map is ready, it is wrapped and handed to the app
     * callback.
     */
    override fun getMapAsync(map: OnMapReadyCallback) =
        getMapAsync(com.google.android.gms.maps.OnMapReadyCallback {
            map.onMapReady(GoogleMapKit.wrap(it))
        })

    companion object {

        fun newInstance(options: MapOptions? = null): GoogleSupportMapFragment {
            val fragment = GoogleSupportMapFragment()

            // With null options no arguments bundle is set at all.
            options?.let {
                fragment.arguments = Bundle().apply {
                    putParcelable("MapOptions", it.toGoogle())
                }
            }

            return fragment
        }
    }
}
