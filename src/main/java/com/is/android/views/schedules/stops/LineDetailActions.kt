package com.`is`.android.views.schedules.stops

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.calberio.core.util.Feature
import com.calberio.sdktagmanager.TrackBuilder
import com.calberio.sdktagmanager.trackbuilder.extras
import com.`is`.android.R
import com.`is`.android.components.drawable.line.LineIconView
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.helper.FileShowHelper
import com.`is`.android.tools.FileTools
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.loginAction
import com.ncapdevi.fragnav.NavigationFragment

/** The tracking of the line detail's disruptions page, with the line's name and mode. */
internal class LineDisruptionsPageTrack(private val fragment: LineDetailTabFragment) : (TrackBuilder) -> Unit {
    override fun invoke(builder: TrackBuilder) {
        builder.mixpanel(LINE_DISRUPTIONS_EVENT) {
            extras(LineDetailExtrasLambda(fragment))
        }
    }

    private companion object {
        const val LINE_DISRUPTIONS_EVENT = "line_disruptions"
    }
}

/** The login alert's positive button: opens the authentication screen, as the main screen does. */
internal class LoginNeededDialogAction(private val context: Context, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        val system = fragment.activity as? MainCalbeRio ?: return
        val loginFragment = Feature.Authentication.getMainClass(context).java.newInstance() as NavigationFragment
        loginAction(system, loginFragment)
    }
}

/** The login alert's cancel button: the alert closes and the favourite stays as it was. */
internal object LoginNeededCancelAction : () -> Unit {
    override fun invoke() = Unit
}

/** The line's badge in the toolbar: its short name in its text colour, on its colour when [withBackground]. */
internal fun LineIconView.build(line: Line, withBackground: Boolean) {
    gravity = Gravity.CENTER
    text = line.sname
    contentDescription = line.sname ?: line.id
    line.textcolor?.takeIf { it.isNotBlank() }?.let { setTextColor(parseLineColor(it)) }
    if (withBackground) line.color?.takeIf { it.isNotBlank() }?.let { setBackgroundColor(parseLineColor(it)) }
}

private fun parseLineColor(color: String) = Color.parseColor(if (color.startsWith("#")) color else "#$color")

/** Opens the line's plan file [fileName], stored among the timetable sheets, with the app that shows [mediaType]. */
internal fun FileShowHelper.showTimeSheet(context: Context?, fileName: String, mediaType: String) {
    context ?: return
    showFile(context, FileTools.getTimetableSheetFromUrl(context, fileName), mediaType)
}
