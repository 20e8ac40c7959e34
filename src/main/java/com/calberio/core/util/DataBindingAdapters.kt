package com.calberio.core.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.calberio.core.R
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.`is`.android.tools.FormatTools
import java.util.Locale

/** The binding adapters of the data-binding layouts. */
object DataBindingAdapters {

    /** Shows the text of a string resource; null clears the view. */
    @JvmStatic
    @BindingAdapter("text")
    fun bindText(view: TextView, text: StringResource?) {
        if (text == null) {
            view.text = null
        } else {
            view.setText(text.getString(view.context), text.bufferType)
        }
    }

    /** Shows a drawable resource; null clears the view. */
    @JvmStatic
    @BindingAdapter("src")
    fun bindSrc(view: ImageView, drawableRes: Int?) {
        if (drawableRes == null) view.setImageDrawable(null) else view.setImageResource(drawableRes)
    }

    /** Shows a string resource with its first letter in capitals; 0 clears the view. */
    @JvmStatic
    fun bindTextCapitalized(view: TextView, @StringRes textRes: Int) {
        view.text = if (textRes == 0) null
        else view.context.getString(textRes).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

    /** Shows a string resource with its first letter in capitals; null clears the view. */
    @JvmStatic
    fun bindTextCapitalized(view: TextView, text: StringResource?) {
        view.text = text?.getString(view.context)?.toString()?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

    /** Shows a distance in metres, e.g. "350 m" or "1.2 km". */
    @JvmStatic
    fun distance(view: TextView, meters: Int) {
        view.text = FormatTools.formatDistance(meters, true)
    }

    /** Tints the view's background with the colour; null takes the tint off. */
    @JvmStatic
    fun bindBackgroundTint(view: View, color: ColorResource?) {
        view.backgroundTintList = color?.let { ColorStateList.valueOf(it.getColor(view.context)) }
    }

    /** Shows a duration in minutes, e.g. "15 min"; null clears the view. */
    @JvmStatic
    fun formatDurationToDisplay(view: TextView, minutes: Int?) {
        view.text = minutes?.let { view.context.getString(R.string.duration_in_minutes, it) }
    }
}
