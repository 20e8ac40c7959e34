package com.calberio.maps

/** A fragment that shows a map and hands it over once it is ready. */
interface SupportMapFragment {
    fun getMapAsync(map: OnMapReadyCallback)
}

/** A map fragment that lets the scrolling parent it sits in keep its touch events. */
interface SupportNestedScrollMapFragment : SupportMapFragment
