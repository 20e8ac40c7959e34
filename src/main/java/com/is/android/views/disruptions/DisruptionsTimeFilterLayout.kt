package com.`is`.android.views.disruptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.`is`.android.databinding.DisruptionsTimeFilterLayoutBinding

/** The time filter of the disruptions: current, future or the network's tweets, one checked at a time. */
class DisruptionsTimeFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButtonToggleGroup(context, attrs) {

    private val binding = DisruptionsTimeFilterLayoutBinding.inflate(LayoutInflater.from(context), this)

    /** Checks current disruptions, or future ones. */
    fun checkItem(current: Boolean) {
        check(if (current) binding.timeFilterCurrentRadioButton.id else binding.timeFilterFutureRadioButton.id)
    }

    /** Shows the filters that the line has. */
    fun enableItems(current: Boolean, future: Boolean, twitter: Boolean) {
        show(binding.timeFilterCurrentRadioButton, current)
        show(binding.timeFilterFutureRadioButton, future)
        show(binding.timeFilterTwitterRadioButton, twitter)
    }

    fun isCurrentChecked(): Boolean = checkedButtonId == binding.timeFilterCurrentRadioButton.id

    fun isFutureChecked(): Boolean = checkedButtonId == binding.timeFilterFutureRadioButton.id

    fun isTwitterChecked(): Boolean = checkedButtonId == binding.timeFilterTwitterRadioButton.id

    private fun show(button: MaterialButton, shown: Boolean) {
        button.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
