package com.`is`.android.views.roadmapv2.timeline.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calberio.maps.MapKit
import com.calberio.maps.model.MarkerOptions
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.RoadmapV2BikeParkDetailsActivityBinding
import com.`is`.android.views.base.fragments.GenericMapFragment

/**
 * Where the road map's own-bike step (Contents' private bike step) ends, on a map. The journey
 * names no other bike park, so nothing is picked here: back leaves with no result.
 */
class BikeParkDetailsActivity : AppCompatActivity(), GenericMapFragment.MapReadyListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RoadmapV2BikeParkDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = Contents.get().privateBikeStep?.to?.name
        binding.toolbar.setNavigationOnClickListener { finish() }
        if (savedInstanceState == null) {
            val options = GenericMapFragment.MapOptions().apply { isBottomBarActive = false }
            supportFragmentManager.beginTransaction()
                .add(R.id.map_fragment_container, GenericMapFragment.newInstance(this, options))
                .commit()
        }
    }

    override fun onMapReady(map: MapKit) {
        val end = Contents.get().privateBikeStep?.to?.location ?: return
        map.addMarker(MarkerOptions().position(end))
        map.moveCamera(com.calberio.maps.CameraUpdateFactory.newLatLngZoom(end, 16f))
    }
}
