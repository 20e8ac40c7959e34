package com.`is`.android.views.guiding.gpx

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.`is`.android.R

/** Writes guided paths as GPX tracks, for the road map's developer export. */
object GpxHelper {

    /** A GPX document with one track named [name] through [points] (latitude, longitude). */
    fun getPointsGpxAsString(name: String, points: List<Pair<Double, Double>>): String = buildString {
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        append("<gpx version=\"1.1\" creator=\"guiding\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n")
        append("<trk><name>").append(escape(name)).append("</name><trkseg>\n")
        points.forEach { (lat, lon) -> append("<trkpt lat=\"").append(lat).append("\" lon=\"").append(lon).append("\"/>\n") }
        append("</trkseg></trk>\n</gpx>\n")
    }

    /** Tells the developer what the export menu writes and where. */
    fun displayDevHelpDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.gpx_dev_help_title)
            .setMessage(R.string.gpx_dev_help_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun escape(text: String) =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
