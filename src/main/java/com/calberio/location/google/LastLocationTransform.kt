package com.calberio.location.google

import com.calberio.location.model.AndroidLocation
import com.calberio.location.model.Location

/** The last position of Play services as the app's [Location]. */
object LastLocationTransform : (android.location.Location) -> Location {
    override fun invoke(location: android.location.Location): Location = AndroidLocation.wrap(location)
}
