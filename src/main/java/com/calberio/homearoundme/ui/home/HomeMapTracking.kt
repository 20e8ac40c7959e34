package com.calberio.homearoundme.ui.home

import com.calberio.sdktagmanager.TrackBuilder
import com.calberio.sdktagmanager.events.Events

/** The home map's events: the user asked to see their position on the around-me map. */
internal fun TrackBuilder.aroundMeUserPositionClicked() =
    mixpanel(Events.AROUND_ME.value) { put(Events.OPEN_ACTION.value, "user_position") }

/** The home map's events: an around-me item tapped on the map, with its mode and its operator. */
internal fun TrackBuilder.aroundMeMapItemClicked(mode: String?, brand: String?) =
    mixpanel(Events.ITEM_SELECTED.value) {
        put(Events.MODE.value, mode)
        put(Events.MSP.value, brand)
    }
