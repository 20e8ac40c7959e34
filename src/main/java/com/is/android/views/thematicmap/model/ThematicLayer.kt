package com.`is`.android.views.thematicmap.model

/**
 * A layer of the thematic map, by its name on the geoserver: the road traffic coloured by its
 * state now ([TrafficColor0]) and as forecast for the hours to come.
 */
enum class ThematicLayer(val geoserverName: String) {
    TrafficColor0("traffic_color_0"),
    TrafficColor1("traffic_color_1"),
    TrafficColor2("traffic_color_2")
}
