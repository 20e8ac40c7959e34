/*
 * Shows the stand held in the shared Contents state: its title in the toolbar, a map fragment with
 * a marker, and a StandView laid over the map. When the caller allows it, a button also offers
 * alternative stands. The map fragment is added only on first creation. Its onMapReady callback
 * reads the stand again to place the marker and the overlay. Picking an alternative finishes the
 * activity with result code 2501 and the chosen alternative as a Serializable extra.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.stand

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.calberio.maps.CameraUpdateFactory
import com.calberio.maps.MapKit
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.MarkerOptions
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.RoadmapV2StandDetailsActivityBinding
import com.`is`.android.domain.network.location.Place
import com.`is`.android.views.base.fragments.GenericMapFragment
import java.io.Serializable

/**
 * The stand the road map is changing (Contents' stand): on a map, with its availability over it, and, when opened to
 * pick ("intent_object"), its alternatives; the one picked goes back as "intent_change_stand" with result 2501.
 */
class StandDetailsActivity : AppCompatActivity(), GenericMapFragment.MapReadyListener {

    private lateinit var binding: RoadmapV2StandDetailsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RoadmapV2StandDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The stand may be null; the title is then empty and there are no alternatives.
        val stand = Contents.get().stand
        binding.toolbar.title = stand?.title
        binding.toolbar.setNavigationOnClickListener { finish() }
        // After recreation the fragment manager restores the map fragment, so adding one again
        // would stack a second map.
        if (savedInstanceState == null) {
            val options = GenericMapFragment.MapOptions().apply { isBottomBarActive = false }
            supportFragmentManager.beginTransaction().add(R.id.map_fragment_container, GenericMapFragment.newInstance(this, options)).commit()
        }

        // Only Serializable alternatives are kept, since the picked one travels as an Intent
        // extra.
        val alternatives = stand?.standAlternatives.orEmpty().filterIsInstance<Serializable>()
        // Shown only when the caller passed the "intent_object" extra as true and at least one
        // alternative exists.
        binding.fabChangeStand.isVisible = intent.getBooleanExtra("intent_object", false) && alternatives.isNotEmpty()
        binding.fabChangeStand.setOnClickListener {
            // Titles are mapped from alternatives in the same order, so the dialog's index `which`
            // picks the matching alternative; each alternative is cast to TimelineStandInterface
            // for its title.
            AlertDialog.Builder(this)
                .setTitle(R.string.stand_details_pick)
                .setItems(alternatives.map { (it as TimelineStandInterface).title }.toTypedArray()) { _, which ->
                    setResult(2501, Intent().putExtra("intent_change_stand", alternatives[which]))
                    finish()
                }
                .show()
        }
    }

    /** The stand's marker, where the map opens; its availability over the map. */
    override fun onMapReady(map: MapKit) {
        // Marker and camera are set only when the stand is a Place; otherwise the map keeps its
        // default view, but the overlay is still added.
        val stand = Contents.get().stand
        (stand as? Place)?.let { LatLng(it.lat, it.lon) }?.let { at ->
            map.addMarker(MarkerOptions().position(at).title(stand?.title))
            // Zoom level 16, centred on the stand.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(at, 16f))
        }
        // Added into the frame that holds the map fragment, so it sits over the map at full width
        // and its own height.
        binding.mapFragmentContainer.addView(StandView(this).apply { populateView(stand) }, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }
}
