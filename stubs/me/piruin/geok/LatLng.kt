// Stand-in for the geok library's LatLng (me.piruin:geok, not served by the registry): a position in degrees.
package me.piruin.geok

data class LatLng(val latitude: Double, val longitude: Double)
