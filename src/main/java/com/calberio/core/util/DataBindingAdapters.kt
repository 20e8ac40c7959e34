package com.calberio.core.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.calberio.model.core.data.type.StringResource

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
}
