/*
 * Initializes the Google Maps SDK for an activity by forwarding DefaultMapsInitializer.initialize
 * to MapsInitializer.initialize.
 */
package com.calberio.maps.google

import android.app.Activity
import com.google.android.gms.maps.MapsInitializer
import com.calberio.maps.DefaultMapsInitializer

class GoogleMapsInitializer : DefaultMapsInitializer {
    override fun initialize(activity: Activity) {
        MapsInitializer.initialize(activity)
    }
}
