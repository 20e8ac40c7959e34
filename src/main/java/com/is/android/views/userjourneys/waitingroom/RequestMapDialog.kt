/*
 * Shows another user's journey on a Google map, with a marker for each known end and a camera
 * framed around them. The secondary constructor serialises the journey to JSON with Gson and
 * stores it in the arguments. Each read of userJourney parses it back, so the no-argument
 * constructor the framework uses on recreation still finds the journey. The map fragment is put in
 * on every view creation and draws once getMapAsync calls back.
 */
package com.`is`.android.views.userjourneys.waitingroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.`is`.android.R
import com.`is`.android.databinding.WaitingroomProposalmapFragmentBinding
import com.`is`.android.domain.ridesharing.userjourney.UserJourney
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

/**
 * The itinerary of a request, over the waiting room: a map with the start and the end of the other user's journey.
 * The journey is kept in the arguments, so a recreated fragment still shows it.
 */
class RequestMapDialog() : Fragment() {

    /**
     * Gson turns a null journey into the JSON null, which parses back to null and leaves the map
     * empty.
     */
    constructor(userJourney: UserJourney?) : this() {
        arguments = bundleOf(ARG_USER_JOURNEY to Gson().toJson(userJourney))
    }

    /**
     * Parsed again on each access, so every read returns a new object.
     */
    private val userJourney: UserJourney?
        get() = Gson().fromJson(arguments?.getString(ARG_USER_JOURNEY), UserJourney::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WaitingroomProposalmapFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.root.title = getString(R.string.waiting_room_itinerary)
        val map = SupportMapFragment()
        // replace swaps out any map fragment already in request_map, such as one restored with
        // this fragment's state.
        childFragmentManager.beginTransaction().replace(R.id.request_map, map).commit()
        // ends holds whichever of from and to are non-null; with no journey it is empty and no
        // marker or camera move happens.
        map.getMapAsync { googleMap ->
            val ends = listOfNotNull(userJourney?.from, userJourney?.to)
            ends.forEach { googleMap.addMarker(MarkerOptions().position(it.position).title(it.name)) }
            if (ends.isNotEmpty()) {
                // The bounds run from the minimum to the maximum of each coordinate. Ends at
                // (48.8, 2.3) and (48.9, 2.2) give a southwest corner of (48.8, 2.2) and a
                // northeast corner of (48.9, 2.3). One end gives bounds of a single point. The 50
                // is padding in pixels.
                val southwest = LatLng(ends.minOf { it.lat }, ends.minOf { it.lon })
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(southwest, LatLng(ends.maxOf { it.lat }, ends.maxOf { it.lon })), 50))
            }
        }
        return binding.root
    }

    private companion object {
        const val ARG_USER_JOURNEY = "userJourney"
    }
}
