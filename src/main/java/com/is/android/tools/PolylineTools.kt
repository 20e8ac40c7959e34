/*
 * Draws walking legs on a map as dashed lines, with width and dash length given in dp and turned
 * into pixels for the screen's density.
 */
package com.`is`.android.tools

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.calberio.maps.MapKit
import com.calberio.maps.model.Dash
import com.calberio.maps.model.Gap
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.PolylineOptions
import com.`is`.android.R

/** Draws the app's paths on a map. */
object PolylineTools {

    private const val WALK_WIDTH_DP = 4f
    private const val WALK_DASH_DP = 6f

    /** Draws each of [paths] as a dashed walk line. */
    fun drawWalkPolyline(map: MapKit?, paths: List<List<LatLng>>, context: Context) {
        // With no map, nothing is drawn.
        if (map == null) return
        val metrics = context.resources.displayMetrics
        // At density 2, the 4 dp width becomes 8 px.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WALK_WIDTH_DP, metrics)
        // Dash and gap share one length, so each dash is followed by an equal blank.
        val dash = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WALK_DASH_DP, metrics)
        // Paths of zero or one point are skipped, as they form no line.
        paths.filter { it.size > 1 }.forEach { path ->
            map.addPolyline(
                PolylineOptions()
                    .addAll(path)
                    .width(width)
                    .color(ContextCompat.getColor(context, R.color.mode_walk))
                    .pattern(listOf(Dash(dash), Gap(dash)))
            )
        }
    }
}
