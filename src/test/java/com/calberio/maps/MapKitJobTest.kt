package com.calberio.maps

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calberio.core.util.map.MapKitViewModelDelegate
import com.calberio.maps.model.BitmapDescriptorFactory
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.Marker
import com.calberio.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A map screen's job, as the program joins it: the map fragment that Koin gives, its map handed to
 * a view model's map delegate (which held back the first camera move until then), the items' markers placed, the camera moved to show them all, and
 * a tap on a marker giving back its item.
 */
@RunWith(RobolectricTestRunner::class)
class MapKitJobTest {

    @Test
    fun markersArePlacedShownAndTapped() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val koin = GlobalContext.get()
        val mapFragment: Fragment = koin.get(named("SupportMapFragmentStringQualifier"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mapFragment).commitNow()
        val delegate: MapKitViewModelDelegate = koin.get()
        // As a view model starts: the first camera move is asked before the map is ready, and waits for it.
        val start = LatLng(48.85, 2.35)
        val firstMove = launch(start = CoroutineStart.UNDISPATCHED) { delegate.moveMapTo(start, 16f) }
        assertTrue("the move waits for the map", firstMove.isActive)
        (mapFragment as SupportMapFragment).getMapAsync { delegate.onMapReady(it) }
        shadowOf(Looper.getMainLooper()).idle()
        firstMove.join()
        val map = checkNotNull(delegate.map) { "the map is handed to the delegate" }
        assertEquals(start, map.cameraPosition.target)
        assertEquals(16f, map.cameraPosition.zoom)

        // Two stops 1.1 km apart.
        val items = mapOf("stop:1" to LatLng(48.8566, 2.3522), "stop:2" to LatLng(48.8600, 2.3650))
        val markers = items.map { (id, position) ->
            delegate.addMarker(
                MarkerOptions().position(position).title(id).anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation))
            ).apply { tag = id }
        }
        val bounds = items.values.fold(LatLngBounds.Builder()) { b, p -> b.include(p) }.build()
        delegate.moveMapTo(map, bounds, 20)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(delegate.mapMovedByApi)
        val camera = map.cameraPosition
        assertEquals(bounds.center.latitude, camera.target.latitude, 1e-3)
        assertEquals(bounds.center.longitude, camera.target.longitude, 1e-3)
        assertTrue("zoomed in on a city block, not the world", camera.zoom > 12f)
        val visible = map.projection.visibleRegion.latLngBounds
        items.values.forEach { assertTrue("$it is shown", visible.contains(it)) }

        // A tap on the second marker's spot gives that marker, with its item, to the listener.
        var tapped: Marker? = null
        map.setOnMarkerClickListener { tapped = it; true }
        val mapView = mapFragment.requireView()
        val point = screenPoint(mapView, visible, items.getValue("stop:2"))
        tap(mapView, point.first, point.second)

        assertEquals(markers[1], tapped)
        assertEquals("stop:2", tapped!!.tag)
    }

    /** Where a position falls in the view, by linear interpolation in the visible bounds (fine at city scale). */
    private fun screenPoint(view: View, visible: LatLngBounds, p: LatLng): Pair<Float, Float> {
        val width = if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels
        val height = if (view.height > 0) view.height else view.resources.displayMetrics.heightPixels
        val x = (p.longitude - visible.southwest.longitude) / (visible.northeast.longitude - visible.southwest.longitude) * width
        val y = (visible.northeast.latitude - p.latitude) / (visible.northeast.latitude - visible.southwest.latitude) * height
        return x.toFloat() to y.toFloat()
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
