package com.calberio.homearoundme.data.model.aroundme.list.proximity.zone

import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem

/**
 * A list item that covers an area: the shapes drawn on the map when it is picked.
 */
abstract class ZoneItem : ProximityItem() {
    abstract val shapes: List<ZoneShape>
    abstract val fillColor: Int
    abstract val strokeColor: Int
}
