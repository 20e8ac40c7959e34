/*
 * Hosts a map fragment, taken from Koin under a string qualifier, in a FrameLayout, and keeps it
 * in line with the shared GuidingViewModel. Once the map is ready, it applies the visible card
 * height as bottom padding, draws the journey's route and moves to the current step. The observers
 * repeat the padding and the step move on each change. routeDrawn lets each map get the route only
 * once. goToPosition lets the holder move the camera to a given position.
 */
package com.`is`.android.views.guiding.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.calberio.maps.CameraUpdateFactory
import com.calberio.maps.MapKit
import com.calberio.maps.SupportMapFragment
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.PolylineOptions
import com.`is`.android.R
import com.`is`.android.sharedextensions.getCompatColor
import com.`is`.android.views.guiding.GuidingViewModel
import com.`is`.android.views.guiding.model.getGuidingPoints
import com.ncapdevi.fragnav.tools.NestedFragmentBuilder
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

/**
 * The guidance's map: the guided journey's route, centred on the step shown and on the user's
 * position as it moves, above the part of the step card that shows.
 */
class GuidingMapFragment : Fragment() {

    /** Shared with the guidance screen that holds this map. */
    private val sharedViewModel by lazy { requireParentFragment().getViewModel<GuidingViewModel>() }

    private var map: MapKit? = null
    private var routeDrawn = false

    /**
     * The generated id gives the child map fragment a container id of its own.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = NestedFragmentBuilder(childFragmentManager, false)
        val mapFragment = builder.fragment(getKoin().get<Fragment>(named("SupportMapFragmentStringQualifier")), view.id)
        builder.build()
        (mapFragment as? SupportMapFragment)?.getMapAsync { mapKit ->
            map = mapKit
            mapKit.setPadding(0, 0, 0, sharedViewModel.currentCardHeightVisible.value ?: 0)
            // Reset for each new MapKit, so a fresh map gets the route even though an earlier one
            // already had it.
            routeDrawn = false
            drawRoute()
            sharedViewModel.currentStepIndex.value?.let { showStep(it) }
        }

        // Either this observer or the map callback can come first; drawRoute returns early until
        // both the map and the journey are present.
        sharedViewModel.guidingRoadMapArgs.observe(viewLifecycleOwner) { drawRoute() }
        sharedViewModel.currentStepIndex.observe(viewLifecycleOwner) { index -> index?.let { showStep(it) } }
        sharedViewModel.currentCardHeightVisible.observe(viewLifecycleOwner) { height ->
            map?.setPadding(0, 0, 0, height ?: 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With map null, later observer calls and goToPosition do nothing until a new map arrives.
        map = null
    }

    /** Centres the map on the user's [position]. */
    fun goToPosition(position: LatLng) {
        map?.animateCamera(CameraUpdateFactory.newLatLng(position))
    }

    private fun drawRoute() {
        val mapKit = map ?: return
        val journey = sharedViewModel.guidingRoadMapArgs.value?.journey ?: return
        // The flag is set before drawing, so later changes to the road map args never add a second
        // polyline, even for a different journey.
        if (routeDrawn) return
        routeDrawn = true
        mapKit.addPolyline(
            PolylineOptions()
                .addAll(journey.getGuidingPoints())
                .color(getCompatColor(R.color.mode_bus_timeline))
                .width(ROUTE_WIDTH)
        )
    }

    private fun showStep(index: Int) {
        // A journey with no steps, or an index past the end, leaves the camera where it is.
        val step = sharedViewModel.guidingRoadMapArgs.value?.journey?.steps?.getOrNull(index) ?: return
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(step.from.location, STEP_ZOOM))
    }

    companion object {
        private const val ROUTE_WIDTH = 12f
        private const val STEP_ZOOM = 16f
    }
}
