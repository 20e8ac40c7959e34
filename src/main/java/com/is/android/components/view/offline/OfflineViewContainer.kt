package com.`is`.android.components.view.offline

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.`is`.android.ISApp
import com.`is`.android.R

/**
 * The banner that tells, at the top of a screen, that the device has no network: added over the
 * activity's content, it slides in and out as the connection comes and goes.
 */
class OfflineViewContainer private constructor(private val banner: TextView) {

    /** Shows (or hides) the banner, sliding when [animate]. */
    fun showOfflineBanner(show: Boolean, animate: Boolean) {
        banner.animate().cancel()
        if (show) {
            banner.visibility = View.VISIBLE
            if (animate) {
                banner.translationY = -banner.height.toFloat()
                banner.animate().translationY(0f)
            } else {
                banner.translationY = 0f
            }
        } else if (animate && banner.visibility == View.VISIBLE) {
            banner.animate().translationY(-banner.height.toFloat()).withEndAction { banner.visibility = View.GONE }
        } else {
            banner.visibility = View.GONE
        }
    }

    class Builder(private val activity: Activity) {
        fun build(): OfflineViewContainer {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            val banner = TextView(activity).apply {
                setText(R.string.error_network_not_connected)
                setTextColor(Color.WHITE)
                setBackgroundColor(activity.getColor(R.color.red))
                gravity = Gravity.CENTER
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                visibility = View.GONE
            }
            content.addView(banner, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
            ))
            return OfflineViewContainer(banner)
        }
    }

    companion object {
        /** Whether the app shows the banner (the offline_view_enabled setting). */
        @JvmStatic
        fun isOfflineViewEnabled(): Boolean = ISApp.getAppContext().resources.getBoolean(R.bool.offline_view_enabled)
    }
}
