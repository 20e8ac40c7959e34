/*
 * Shows a stand count in a round badge tinted with a status color and, when availability is real
 * time, pulses the view behind the count in a loop. Every constructor inflates the internal layout
 * and looks up both child views, so populateView can use them; it either starts the pulse or stops
 * it and resets its scale.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.stand

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.calberio.log.Timber
import com.`is`.android.R

class PulseView : FrameLayout {

  private lateinit var standCountsBG: View
  private lateinit var standCounts: TextView

  constructor(context: Context) : super(context) {
    initLayout()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initLayout()
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
      defStyle) {
    initLayout()
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int, defRes: Int) : super(context,
      attrs, defStyle, defRes) {
    initLayout()
  }

  private fun initLayout() {

    View.inflate(context, R.layout.roadmap_v2_pulse_view_internal, this)

    standCountsBG = findViewById(R.id.view_stand_count_bg)
    standCounts = findViewById(R.id.text_stand_count)
    setBackgroundResource(R.drawable.circle)
    // Clipping is turned off so the background view can draw outside this view while it grows to
    // twice its size.
    clipToPadding = false
    clipChildren = false
  }

  fun populateView(timelineStandInterface: TimelineStandInterface?) {
    if (timelineStandInterface == null) {
      Timber.w(Exception("timelineStandInterface is null"))
      return
    }

    val countStand: Int = timelineStandInterface.count
    val statusColor: Int = timelineStandInterface.statusColor

    standCounts.text = countStand.toString()
    // A color of -1 leaves the current tints in place; mutate keeps the tint from reaching other
    // views that share the drawable.
    if (statusColor != -1) {
      (standCounts.background.mutate() as GradientDrawable).setColor(statusColor)
      (standCountsBG.background.mutate() as GradientDrawable).setColor(statusColor)
    }

    if (timelineStandInterface.isAvailabilityRealTime) {
      animatePulse()

    } else {
      // Stops the running pulse and puts the scale back to normal size.
      ViewCompat.animate(standCountsBG).cancel()
      standCountsBG.scaleX = 1f
      standCountsBG.scaleY = 1f
    }
  }

  /**
   * Each run starts at normal scale and 0.6 alpha, then grows to 2x while fading to 0 over 2000
   * ms; the end action starts the next run.
   */
  private fun animatePulse() {
    standCountsBG.clearAnimation()
    standCountsBG.scaleX = 1f
    standCountsBG.scaleY = 1f
    standCountsBG.alpha = .6f

    ViewCompat.animate(standCountsBG)
        .alpha(0f)
        .scaleX(2f)
        .scaleY(2f)
        .setDuration(2000L)
        .setInterpolator(FastOutSlowInInterpolator())
        .withLayer()
        .withEndAction { animatePulse() }

  }

}
