/*
 * Shows a confirmation dialog whose message gives the number of guided points and stops, and whose
 * positive button writes two GPX files. newInstance packs a name and both point lists into the
 * arguments. The getters read them back from the bundle on each access, so the message and the
 * click handler both work from the bundle rather than from fields.
 */
package com.`is`.android.views.guiding.gpx

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calberio.maps.model.LatLng
import com.`is`.android.R
import com.`is`.android.domain.network.location.stop.Stop
import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.tools.Tools
import java.io.File

/**
 * The road map's developer export of a journey that is not guided by bike: it writes the guided
 * points, then the public-transport stops, as GPX tracks in the app's external files folder. What
 * it writes is kept in its arguments, so a recreated dialog still has it.
 */
class GpxExporterDialogFragment : DialogFragment() {

    /**
     * A missing list reads as empty, so the message shows 0 for it and its file holds no points.
     */
    private val stops: List<LatLng> get() = requireArguments().getParcelableArrayList<LatLng>(ARG_STOPS).orEmpty()
    private val guidingPoints: List<LatLng> get() = requireArguments().getParcelableArrayList<LatLng>(ARG_GUIDING_POINTS).orEmpty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val name = requireArguments().getString(ARG_NAME).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.gpx_dev_help_title)
            .setMessage(getString(R.string.gpx_export_message, guidingPoints.size, stops.size))
            .setPositiveButton(R.string.roadmap_menu_export_gpx) { _, _ ->
                write(name, guidingPoints.map { it.latitude to it.longitude })
                // This second file takes the same name plus "_stops", so the two files sit side by
                // side in the folder.
                write("${name}_stops", stops.map { it.latitude to it.longitude })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun write(name: String, points: List<Pair<Double, Double>>) {
        // When the fragment has no context by the time the click is handled, nothing is written
        // and no toast shows.
        val context = context ?: return
        val file = File(context.getExternalFilesDir(null), "GPX_$name.gpx")
        // use closes the writer even when writing throws; the exception still propagates and the
        // toast below is not shown.
        file.bufferedWriter().use { it.write(GpxHelper.getPointsGpxAsString(name, points)) }
        Tools.toast(context, getString(R.string.gpx_export_file_saved, file.absolutePath))
    }

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_STOPS = "stops"
        private const val ARG_GUIDING_POINTS = "guidingPoints"

        fun newInstance(journey: Journey, stops: List<Stop>, guidingPoints: List<LatLng>) =
            GpxExporterDialogFragment().apply {
                arguments = bundleOf(
                    ARG_NAME to "${journey.from?.name}_${journey.to?.name}",
                    ARG_STOPS to ArrayList(stops.map { LatLng(it.lat, it.lon) }),
                    ARG_GUIDING_POINTS to ArrayList(guidingPoints)
                )
            }
    }
}
