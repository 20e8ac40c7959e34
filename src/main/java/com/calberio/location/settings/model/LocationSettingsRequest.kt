package com.calberio.location.settings.model

import com.calberio.location.model.LocationRequest

/** The requests whose device settings are checked; [alwaysShow] asks to show the prompt. */
class LocationSettingsRequest private constructor(val requests: List<LocationRequest>, val alwaysShow: Boolean) {

    class Builder {
        private val requests = mutableListOf<LocationRequest>()
        private var alwaysShow = false

        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }
        fun setAlwaysShow(show: Boolean) = apply { alwaysShow = show }
        fun build() = LocationSettingsRequest(requests.toList(), alwaysShow)
    }
}
