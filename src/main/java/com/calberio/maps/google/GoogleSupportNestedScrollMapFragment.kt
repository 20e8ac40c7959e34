/*
 * Does the same job as the plain map fragment, but for a nested-scroll map fragment base class. It
 * turns app callbacks and options into their Google counterparts before they reach that base.
 */
package com.calberio.maps.google

import android.os.Bundle
import com.calberio.maps.MapOptions
import com.calberio.maps.OnMapReadyCallback
import com.calberio.maps.google.model.toGoogle
import gs.maps.nestedscroll.SupportNestedScrollMapFragment

class GoogleSupportNestedScrollMapFragment : SupportNestedScrollMapFragment(),
    com.calberio.maps.SupportNestedScrollMapFragment {

    /**
     * Wraps the app callback in a Google callback. When the map is ready, the app receives the map
     * already wrapped by GoogleMapKit.
     */
    override fun getMapAsync(map: OnMapReadyCallback) {
        getMapAsync(com.google.android.gms.maps.OnMapReadyCallback {
            map.onMapReady(GoogleMapKit.wrap(it))
        })
    }

    companion object {

        fun newInstance(options: MapOptions? = null): GoogleSupportNestedScrollMapFragment {
            val fragment = GoogleSupportNestedScrollMapFragment()

            // Only non-null options produce an arguments bundle; the options are converted to
            // Google's type and stored under the "MapOptions" key.
            options?.let {
                fragment.arguments = Bundle().apply {
                    putParcelable("MapOptions", it.toGoogle())
                }
            }

            return fragment
        }
    }
}
