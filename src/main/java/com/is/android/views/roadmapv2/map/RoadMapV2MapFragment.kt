/*
 * Shows the current journey's shape on a map and passes previous and next taps to the view model
 * shared with the road map. The map and the shape arrive separately and in either order: the map
 * through onMapReady, the shape through the view model's live data. Each is stored and then calls
 * drawShape, which draws only once both are set. onDestroyView drops the binding and the map, so a
 * shape that arrives later waits until a new map is ready. centerOnStep moves the camera only
 * while a map is held.
 */
package com.`is`.android.views.roadmapv2.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.calberio.core.data.transport.getColor
import com.calberio.maps.CameraUpdateFactory
import com.calberio.maps.MapKit
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.MarkerOptions
import com.calberio.maps.model.PolylineOptions
import com.`is`.android.R
import com.`is`.android.databinding.RoadmapV2MapFragmentBinding
import com.`is`.android.domain.trip.TripShapeV2
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.base.fragments.GenericMapFragment
import com.`is`.android.views.roadmapv2.RoadMapViewModel
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The road map's map: the current journey's shape, one line a step with a marker where each step
 * starts, and the buttons that show the journey before or after it.
 */
class RoadMapV2MapFragment : NavigationFragment(), GenericMapFragment.MapReadyListener {

    /**
     * Scoped to the hosting activity, so the timeline and this map see the same current journey
     * and the same button states.
     */
    private val viewModel: RoadMapViewModel by sharedViewModel()
    private var binding: RoadmapV2MapFragmentBinding? = null
    private var map: MapKit? = null
    /**
     * Kept so that a map that becomes ready after the shape arrived can still draw it.
     */
    private var shape: TripShapeV2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RoadmapV2MapFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // Without the argument the buttons stay shown.
        binding.actionsContainer.isGone = arguments?.getBoolean(ARG_HIDE_OPEN_BUTTON) ?: false
        binding.additionnalInfosContainer.isGone = true
        binding.mapPrevious.setOnClickListener { viewModel.selectPreviousJourney() }
        binding.mapNext.setOnClickListener { viewModel.selectNextJourney() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the map child by itself, and adding a new
        // one would stack a second map on it.
        if (childFragmentManager.findFragmentById(R.id.generic_map) == null) {
            val options = GenericMapFragment.MapOptions().apply { isBottomBarActive = false }
            childFragmentManager.beginTransaction()
                .add(R.id.generic_map, GenericMapFragment.newInstance(this, options))
                .commit()
        }
        // A null value counts as false, so the button stays disabled until the view model says
        // otherwise.
        viewModel.isPreviousJourneyButtonEnabled().observe(viewLifecycleOwner) { binding?.mapPrevious?.isEnabled = it == true }
        viewModel.isNextJourneyButtonEnabled().observe(viewLifecycleOwner) { binding?.mapNext?.isEnabled = it == true }
        viewModel.getCurrentTripShape().observe(viewLifecycleOwner) { shape ->
            this.shape = shape
            drawShape()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        map = null
    }

    override fun onMapReady(map: MapKit) {
        this.map = map
        drawShape()
    }

    /** Moves the map to where [step] starts. */
    fun centerOnStep(step: Step) {
        val from = step.from ?: return
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(from.location, STEP_ZOOM))
    }

    /** Draws the shape once both it and the map are there, and shows all of it. */
    private fun drawShape() {
        // Any of the three missing means nothing is drawn yet; the next onMapReady or shape update
        // tries again.
        val map = map ?: return
        val shape = shape ?: return
        val context = context ?: return
        // Removes the previous journey's lines and markers, which would otherwise pile up each
        // time the journey changes.
        map.clear()
        shape.stepLines.forEachIndexed { index, line ->
            if (line.isNotEmpty()) {
                // A step line takes the colour of the mode at the same index; when stepModes is
                // shorter than stepLines, getOrNull passes null to getColor instead of throwing.
                map.addPolyline(PolylineOptions().addAll(line).width(LINE_WIDTH).color(shape.stepModes.getOrNull(index).getColor(context).defaultColor))
            }
        }
        shape.stepMarkers.forEach { map.addMarker(MarkerOptions().position(it)) }
        val points = shape.allPoints
        // A shape without points leaves the camera where it was.
        if (points.isNotEmpty()) {
            val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, resources.getDimensionPixelSize(R.dimen.roadmap_map_padding)))
        }
    }

    companion object {
        private const val ARG_HIDE_OPEN_BUTTON = "hide_open_button"
        private const val STEP_ZOOM = 17f
        private const val LINE_WIDTH = 8f

        /** A child of the road map: the road map's screen, not this map, drives the navigation bars. */
        fun newInstance(hideOpenButton: Boolean) = RoadMapV2MapFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_HIDE_OPEN_BUTTON, hideOpenButton) }
            setNavigationEventsEnabled(false)
        }
    }
}
