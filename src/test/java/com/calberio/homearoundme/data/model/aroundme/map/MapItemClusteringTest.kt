/*
 * Turns Point values into map items with toMapProximityItem, given a map of operators by id,
 * filters that give each item its categories, and cluster levels that give each stop type a small
 * and a full zoom range. It then checks which ranges hold a zoom value and how MapQuadTree handles
 * insertion, box queries, repeats, points outside its box and removal.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.homearoundme.tools.quadtree.MapQuadTree
import com.calberio.homearoundme.tools.quadtree.math.BoundingBox
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.layouts.ProximityFilters.Type
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.point.Point
import com.calberio.model.core.data.transport.Modes
import com.calberio.repository.proximity.data.model.ClusterLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Map points become map items with their categories and the zoom ranges that group them. */
@RunWith(RobolectricTestRunner::class)
class MapItemClusteringTest {

    private val velo = AppNetwork.Operator(id = "VELO", name = "Velo")
    /**
     * Bus and tram stops share the StopArea type name and differ only by their mode map.
     */
    private val busStops = Type.from("StopArea", mapOf(Modes.BUS to true), emptyMap())
    private val tramStops = Type.from("StopArea", mapOf(Modes.TRAMWAY to true), emptyMap())
    private val bikeStations = Type.from("BikeSharingStation", emptyMap(), emptyMap())
    private val filters = listOf(
        ProximityFilters(Category.BUS, listOf(busStops)),
        ProximityFilters(Category.TRAM, listOf(tramStops)),
        ProximityFilters(Category.BIKE, listOf(bikeStations))
    )
    /**
     * In each level the small range ends where the full range begins, so a zoom value is in one of
     * them or in neither.
     */
    private val levels = listOf(
        ClusterLevel(tramStops, small = 50 to 60, full = 60 to 100),
        ClusterLevel(busStops, small = 55 to 65, full = 65 to 100),
        ClusterLevel(bikeStations, small = 60 to 70, full = 70 to 100)
    )

    @Test
    fun closeStopsAreShownSmallThenInFullAsTheMapZoomsIn() {
        val points = listOf(
            Point.StopArea("BUS1", LatLng(45.7600, 4.8400), Modes.BUS),
            Point.StopArea("BUS2", LatLng(45.7601, 4.8401), Modes.BUS),
            Point.ClusteredLineStopPoint("TRAM1", LatLng(45.7602, 4.8399), Modes.TRAMWAY),
            Point.BikeSharingStation("VELO1", LatLng(45.7700, 4.8500), "VELO")
        )
        // Items keep the order of the points, so items[i] is the item made from points[i].
        val items = points.map { it.toMapProximityItem(mapOf("VELO" to velo), filters, levels) }

        assertEquals(listOf(Category.BUS), items[0].categories)
        // The bike station's brand is the operator found under its id in the map passed in.
        assertEquals(velo, (items[3] as BikeSharingStation).brand)
        // A clustered line stop point takes the level of the stop areas of its mode.
        assertEquals(50 to 60, items[2].smallRange)
        // At 57% of the largest zoom, bus stops are drawn small, bike stations not at all; the
        // ranges leave out their upper bound.
        assertTrue(items[0].isInSmallRange(57f))
        // 57 is under the bike stations' small range, which starts at 60, and under their full
        // range, which starts at 70.
        assertFalse(items[3].isInSmallRange(57f) || items[3].isInFullRange(57f))
        // 65 is the bus stops' small upper bound, which is left out, and the full lower bound,
        // which is taken in.
        assertFalse(items[0].isInSmallRange(65f))
        assertTrue(items[0].isInFullRange(65f))

        // The quadtree gives back the close stops of the visible box, not the station further out.
        val tree = MapQuadTree(BoundingBox(45.0, 4.0, 46.0, 5.0), maxObjectsPerNode = 1, maxDepth = 12)
        items.forEach { tree.insertOrIgnore(it) }
        // The query box spans 0.0005 degrees around 45.76, 4.84, taking in the stops at 45.7600 to
        // 45.7602 and 4.8399 to 4.8401 but not VELO1 at 45.77, 4.85.
        val visible = tree.intersect(BoundingBox(45.7595, 4.8395, 45.7605, 4.8405)).map { it.id }
        assertEquals(setOf("BUS1", "BUS2", "TRAM1"), visible.toSet())
    }

    @Test
    fun aStopWhoseModeHasNoLevelIsRefused() {
        // Metro has no cluster level in the list, so the conversion throws ClassNotFoundException
        // with the point's id in its message.
        val refused = assertThrows(ClassNotFoundException::class.java) {
            Point.StopArea("METRO1", LatLng(45.76, 4.84), Modes.METRO).toMapProximityItem(emptyMap(), filters, levels)
        }
        assertTrue(refused.message, "METRO1" in refused.message!!)
    }

    @Test
    fun theTreeIgnoresRepeatsAndPointsOutsideItAndForgetsRemovedOnes() {
        val tree = MapQuadTree(BoundingBox(45.0, 4.0, 46.0, 5.0), maxObjectsPerNode = 2, maxDepth = 4)
        val stop = StopArea("S", LatLng(45.5, 4.5), Modes.BUS)
        assertTrue(tree.insertOrIgnore(stop))
        // The copy is equal to the stop already stored, and inserting it returns false.
        assertFalse(tree.insertOrIgnore(stop.copy()))
        // 48.0, 2.0 is outside the tree's box, which spans 45 to 46 and 4 to 5, so it is not
        // inserted.
        assertFalse(tree.insertOrIgnore(StopArea("FAR", LatLng(48.0, 2.0), Modes.BUS)))
        // Removing by a box around S empties the tree, so the whole-box query finds nothing and S
        // can be inserted again.
        tree.remove(BoundingBox(45.4, 4.4, 45.6, 4.6))
        assertEquals(emptyList<MapItem>(), tree.intersect(BoundingBox(45.0, 4.0, 46.0, 5.0)))
        assertTrue(tree.insertOrIgnore(stop))
    }
}
