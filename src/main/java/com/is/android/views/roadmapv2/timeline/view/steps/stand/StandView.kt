/*
 * Fills a stand details card from a TimelineStandInterface in one of three modes. With real-time
 * availability, it shows the live count and update time in the status color, adds a chance
 * prediction when one exists, and hides the capacity block. For the free-floating information
 * type, it hides the whole card. Otherwise, it shows only the absolute capacity. The booking
 * button is handled after any of these modes and appears only when a booking URL is present. Every
 * constructor runs initLayout, so all child views are bound before populateView is called.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.stand

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calberio.log.Timber
import com.`is`.android.R
import com.`is`.android.tools.Tools

class StandView : LinearLayout {

  private lateinit var disponibilityLayout: View
  private lateinit var textDisponibilityValue: TextView
  private lateinit var textDisponibilityDescription: TextView

  private lateinit var predictionLayout: View
  private lateinit var textDisponibilityTime: TextView
  private lateinit var textPredictionValue: TextView
  private lateinit var textPredictionDescription: TextView

  private lateinit var capacityLayout: View
  private lateinit var textCapacityValue: TextView
  private lateinit var textCapacityDescription: TextView

  private lateinit var buttonBookNow: Button
  private lateinit var textPredictionTime: TextView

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

    View.inflate(context, R.layout.roadmap_v2_stand_view_internal, this)

    // Horizontal padding is 16dp and vertical padding is 12dp, each converted to pixels and
    // truncated to Int. With clipping off, children may still draw into this padding.
    Tools.convertDpToPixel(16f, context)
        .toInt()
        .let { setPadding(it, Tools.convertDpToPixel(12f, context).toInt(), it, Tools.convertDpToPixel(12f, context).toInt()) }
    orientation = VERTICAL
    clipToPadding = false
    clipChildren = false

    disponibilityLayout = findViewById(R.id.layout_disponibility_container)
    predictionLayout = findViewById(R.id.layout_predicition_container)
    capacityLayout = findViewById(R.id.layout_capacity_container)

    textDisponibilityValue = findViewById(R.id.text_disponibility_value)
    textDisponibilityDescription = findViewById(R.id.text_disponibility_description)
    textDisponibilityTime = findViewById(R.id.text_disponibility_time)

    textPredictionValue = findViewById(R.id.text_predicton_value)
    textPredictionDescription = findViewById(R.id.text_predicton_description)
    textPredictionTime = findViewById(R.id.text_prediction_time)

    textCapacityValue = findViewById(R.id.text_capacity_value)
    textCapacityDescription = findViewById(R.id.text_capacity_description)

    buttonBookNow = findViewById(R.id.book_now)
  }

  fun populateView(timelineStandInterface: TimelineStandInterface?) {

    // A null item is only logged as a warning, so the card keeps whatever it showed before.
    if (timelineStandInterface == null) {
      Timber.w(Exception("timelineStandInterface is null"))
      return
    }
    // Disponibility layout
    if (timelineStandInterface.isAvailabilityRealTime) {

      // The same status color tints both the availability texts and the prediction texts below.
      val statusColor: Int = timelineStandInterface.statusColor

      disponibilityLayout.visibility = VISIBLE
      textDisponibilityValue.setTextColor(statusColor)
      textDisponibilityDescription.setTextColor(statusColor)
      textDisponibilityValue.text =  timelineStandInterface.count.toString()
      textDisponibilityDescription.text = timelineStandInterface.countDescription
      textDisponibilityTime.text = timelineStandInterface.lastUpdatedDisponibilityText


      // Prediction layout
      if (timelineStandInterface.isChanceInfoAvailable) {
        predictionLayout.visibility = VISIBLE
        textPredictionValue.setTextColor(statusColor)
        textPredictionDescription.setTextColor(statusColor)
        textPredictionValue.text =  timelineStandInterface.chanceValue
        textPredictionDescription.text = timelineStandInterface.chanceDescription
        textPredictionTime.text = timelineStandInterface.datePredictionText

      } else {
        predictionLayout.visibility = GONE
      }

      capacityLayout.visibility = GONE


    } else if("FREEFLOATINGINFORMATION" == timelineStandInterface.type) {

      // Only the card itself is hidden here. The child blocks and texts keep their earlier state,
      // and the booking check below still runs.
      visibility = GONE

    } else {

      // absolute capacity
      disponibilityLayout.visibility = GONE
      predictionLayout.visibility = GONE
      capacityLayout.visibility = VISIBLE

      // A count of -1 marks unknown capacity. For example, a count of 12 shows "12" with its
      // description, while -1 shows only the unavailable string and hides the description.
      if (timelineStandInterface.count == -1) {
        textCapacityValue.setText(R.string.unavailable)
        textCapacityDescription.visibility = GONE
      } else {
        textCapacityValue.text = timelineStandInterface.count.toString()
        textCapacityDescription.text = timelineStandInterface.countDescription
        textCapacityDescription.visibility = VISIBLE
      }
    }

    // TextUtils.isEmpty treats both null and an empty string as no URL, and in that case the
    // button is hidden.
    if (!TextUtils.isEmpty(timelineStandInterface.bookingUrl)) {

      buttonBookNow.visibility = VISIBLE
      buttonBookNow.setOnClickListener {
        // The URL is read again from the same interface object when the button is clicked. If no
        // app can handle the VIEW intent, the exception is logged instead of escaping the click
        // handler.
        try {
          context.startActivity(Intent(Intent.ACTION_VIEW,
              Uri.parse(timelineStandInterface.bookingUrl)))
        } catch (e: ActivityNotFoundException) {
          Timber.e(e)
        }
      }

    } else {
      buttonBookNow.visibility = GONE
    }

  }


}
