/*
 * Shows where another user's journey starts and ends: the fragment puts a SupportMapFragment in
 * its layout and, once the map is ready, marks both ends and fits the camera to them.
 */
package com.`is`.android.views.userjourneys.waitingroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.`is`.android.R
import com.`is`.android.databinding.WaitingroomProposalmapFragmentBinding
import com.`is`.android.domain.ridesharing.userjourney.UserJourney
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

/** The itinerary of a request, over the waiting room: a map with the start and the end of the other user's journey. */
class RequestMapDialog(private val userJourney: UserJourney?) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WaitingroomProposalmapFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.root.title = getString(R.string.waiting_room_itinerary)
        val map = SupportMapFragment()
        // The getMapAsync callback runs only once the map is ready.
        childFragmentManager.beginTransaction().replace(R.id.request_map, map).commit()
        map.getMapAsync { googleMap ->
            val ends = listOfNotNull(userJourney?.from, userJourney?.to)
            ends.forEach { googleMap.addMarker(MarkerOptions().position(it.position).title(it.name)) }
            if (ends.isNotEmpty()) {
                // The corners come from the smallest and largest coordinates: ends (45.2, 5.6) and
                // (45.1, 5.7) give southwest (45.1, 5.6) and northeast (45.2, 5.7), with 50 px
                // padding.
                val southwest = LatLng(ends.minOf { it.lat }, ends.minOf { it.lon })
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(southwest, LatLng(ends.maxOf { it.lat }, ends.maxOf { it.lon })), 50))
            }
        }
        return binding.root
    }
}
