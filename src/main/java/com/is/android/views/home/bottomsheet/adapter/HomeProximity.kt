package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.domain.aroundme.Proximity

/** A stop area near the user, with its distance and its lines. */
data class HomeProximity(val proximity: Proximity) : HomeItem() {

    override fun isTheSameAs(newItem: HomeItem): Boolean =
        newItem is HomeProximity && proximity.stopArea.id == newItem.proximity.stopArea.id

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is HomeProximity && proximity.distance == newItem.proximity.distance
}
