package com.`is`.android.views.roadmapv2

import com.calberio.model.core.data.place.Poi

/** A new search that the road map asks for: between the same places, through the park [parkId]. */
data class NewRouteParameter(val from: Poi, val to: Poi, val parkId: String)
