package com.calberio.homearoundme.tools.quadtree

import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.homearoundme.tools.quadtree.math.BoundingBox
import com.calberio.maps.model.LatLngBounds

/**
 * The box of these bounds, latitude as x and longitude as y like MapItem's quadtree coordinates.
 */
fun LatLngBounds.toBoundingBox(): BoundingBox =
    BoundingBox(southwest.latitude, southwest.longitude, northeast.latitude, northeast.longitude)

/**
 * A region quadtree of map items: a node holds up to maxObjectsPerNode items and then splits in
 * four, down to maxDepth levels (the deepest nodes keep every item they get).
 */
class MapQuadTree(
    rootBounds: BoundingBox,
    private val maxObjectsPerNode: Int,
    private val maxDepth: Int
) {
    private val root = Node(rootBounds, 0)

    private val ids = HashSet<String>()

    /**
     * Adds the item unless it lies outside the root bounds or an item with its id is held already.
     * Returns whether it was added.
     */
    fun insertOrIgnore(item: MapItem): Boolean {
        if (item.id in ids || !root.bounds.contains(item)) return false
        root.insert(item)
        ids += item.id
        return true
    }

    /** The items inside the box. */
    fun intersect(box: BoundingBox): List<MapItem> = mutableListOf<MapItem>().also { root.collect(box, it) }

    /** Takes out every item inside the box. */
    fun remove(box: BoundingBox) {
        root.remove(box) { ids -= it.id }
    }

    private inner class Node(val bounds: BoundingBox, val depth: Int) {
        val items = mutableListOf<MapItem>()
        var children: List<Node>? = null

        fun insert(item: MapItem) {
            val kids = children
            if (kids != null) {
                kids.first { it.bounds.contains(item) }.insert(item)
                return
            }
            items += item
            if (items.size > maxObjectsPerNode && depth < maxDepth) split()
        }

        private fun split() {
            val cx = bounds.centerX
            val cy = bounds.centerY
            children = listOf(
                Node(BoundingBox(bounds.minX, bounds.minY, cx, cy), depth + 1),
                Node(BoundingBox(cx, bounds.minY, bounds.maxX, cy), depth + 1),
                Node(BoundingBox(bounds.minX, cy, cx, bounds.maxY), depth + 1),
                Node(BoundingBox(cx, cy, bounds.maxX, bounds.maxY), depth + 1)
            )
            val held = items.toList()
            items.clear()
            held.forEach { insert(it) }
        }

        fun collect(box: BoundingBox, out: MutableList<MapItem>) {
            if (!bounds.intersects(box)) return
            items.filterTo(out) { box.contains(it) }
            children?.forEach { it.collect(box, out) }
        }

        fun remove(box: BoundingBox, onRemoved: (MapItem) -> Unit) {
            if (!bounds.intersects(box)) return
            items.removeAll { box.contains(it).also { inside -> if (inside) onRemoved(it) } }
            children?.forEach { it.remove(box, onRemoved) }
        }
    }
}
