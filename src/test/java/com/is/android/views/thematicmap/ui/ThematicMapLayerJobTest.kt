package com.`is`.android.views.thematicmap.ui

import android.net.Uri
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.calberio.maps.MapKit
import com.calberio.maps.UiSettings
import com.calberio.maps.model.CameraPosition
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.TileOverlay
import com.calberio.maps.model.TileOverlayOptions
import com.calberio.maps.model.UrlTileProvider
import com.`is`.android.databinding.ThematicMapFragmentBinding
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The thematic map's layers: the layer chosen with the screen's buttons is the one whose images the map's tiles ask the geoserver for. */
@RunWith(RobolectricTestRunner::class)
class ThematicMapLayerJobTest {

    private val koin get() = GlobalContext.get()

    /** A map's piece that answers [answer] by the name of the method called, and nothing else. */
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args?.get(0)
                "toString" -> type.simpleName
                else -> answer(method.name, args)
            }
        })

    @Test
    fun theChosenLayerIsTheOneTheTilesShow() {
        var options: TileOverlayOptions? = null
        var refetches = 0
        val overlay = fake(TileOverlay::class.java) { name, _ -> if (name == "clearTileCache") refetches++; null }
        val map = fake(MapKit::class.java) { name, args ->
            when (name) {
                "addTileOverlay" -> overlay.also { options = args!![0] as TileOverlayOptions }
                "getUiSettings" -> fake(UiSettings::class.java)
                "getCameraPosition" -> fake(CameraPosition::class.java) { n, _ -> if (n == "getTarget") LatLng(45.76, 4.84) else null }
                else -> null
            }
        }
        val viewModel = koin.get<ThematicMapViewModel>()
        val mapViewModel = koin.get<ThematicGoogleMapViewModel>()
        // As the screen joins them: its layer buttons to the view model, whose layer goes to the map's.
        val layers = ThematicMapFragmentBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
            .also { it.viewModel = viewModel; it.executePendingBindings() }.mapLayers
        viewModel.layerChangedAction.observeForever { event -> event.getContentIfNotHandled()?.let(mapViewModel::updateMapGroundOverlay) }
        mapViewModel.onMapReady(map)
        val tiles = options!!.tileProvider as UrlTileProvider
        fun tile() = Uri.parse(tiles.getTileUrl(2100, 1460, 12).toString())

        assertEquals("traffic_color_0", tile().getQueryParameter("layers"))
        assertEquals(true, tile().path!!.endsWith("/geoserver/wms"))
        // Tile 2100 of 4096 at zoom 12 spans 4.5703125 to 4.6582031 degrees east; 1460 lies near 45.8 north.
        val bbox = tile().getQueryParameter("bbox")!!.split(",").map { it.toDouble() }
        assertEquals(listOf(4.5703125, 4.6582031), listOf(bbox[0], bbox[2]))
        assertEquals(true, bbox[1] < bbox[3] && bbox[1] in 45.7..45.9)

        layers.getChildAt(2).performClick()
        assertEquals(1, refetches)
        assertEquals("traffic_color_2", tile().getQueryParameter("layers"))
        // Now again, after In 2 hours
        layers.getChildAt(0).performClick()
        assertEquals(2, refetches)
        assertEquals("traffic_color_0", tile().getQueryParameter("layers"))
    }

    @Test
    fun aMapScreenLeftBeforeItsMapIsReadyClosesQuietly() {
        // As the screen's store holds the map's view model, and clears it when the screen is left.
        val store = ViewModelStore()
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(koin.get<ThematicGoogleMapViewModel>())!!
        })[ThematicGoogleMapViewModel::class.java]
        store.clear()
    }
}
