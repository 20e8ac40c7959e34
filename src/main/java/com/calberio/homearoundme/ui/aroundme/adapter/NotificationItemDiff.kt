package com.calberio.homearoundme.ui.aroundme.adapter

import com.`is`.android.views.home.bottomsheet.adapter.RidesharingTripItemDiff

/** The ride-sharing trips' diff, under the name that this package's trip adapter gives it. */
internal val NotificationItemDiff = RidesharingTripItemDiff
