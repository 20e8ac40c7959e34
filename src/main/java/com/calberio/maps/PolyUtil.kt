package com.calberio.maps

import com.calberio.maps.model.LatLng

/**
 * Polylines in the encoded polyline format: each coordinate is the difference from the previous
 * one, in hundred-thousandths of a degree, zigzag-encoded in 5-bit chunks offset by 63.
 */
object PolyUtil {

    @JvmStatic
    fun decode(encodedPath: String): List<LatLng> {
        val path = mutableListOf<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        fun next(): Int {
            var result = 0
            var shift = 0
            var chunk: Int
            do {
                chunk = encodedPath[index++].code - 63
                result = result or ((chunk and 0x1f) shl shift)
                shift += 5
            } while (chunk >= 0x20)
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
        while (index < encodedPath.length) {
            lat += next()
            lng += next()
            path += LatLng(lat / 1e5, lng / 1e5)
        }
        return path
    }
}
