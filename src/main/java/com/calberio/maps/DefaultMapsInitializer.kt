package com.calberio.maps

import android.app.Activity

/** Readies the map kit's factories before a map is shown. */
interface DefaultMapsInitializer {
    fun initialize(activity: Activity)
}
