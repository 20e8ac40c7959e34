package com.`is`.android.components.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.`is`.android.R
import com.`is`.android.databinding.NextDepartureFormatLayoutBinding

/**
 * The toolbar button that switches the next departures between the wait in minutes and the clock
 * time: it shows the format in use ("min" or "h"), and a tap hands the other one to the callback.
 */
class NextDepartureFormatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Told the format that the user picks: true for the wait in minutes. */
    interface NextDepartureFormatCallback {
        fun onChangeFormatClicked(displayLastMinutes: Boolean)
    }

    private val binding = NextDepartureFormatLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(callback: NextDepartureFormatCallback, displayLastMinutes: Boolean) {
        var minutes = displayLastMinutes
        showFormat(minutes)
        binding.nextDepartureFormatButton.setOnClickListener {
            minutes = !minutes
            showFormat(minutes)
            callback.onChangeFormatClicked(minutes)
        }
    }

    private fun showFormat(displayLastMinutes: Boolean) {
        binding.nextDepartureFormatButton.setText(if (displayLastMinutes) R.string.suffix_unit_minutes else R.string.suffix_unit_hour)
    }
}
