package com.calberio.route.ui

import android.widget.TextView

/**
 * Binding adapters of the route toolbar.
 */
object RouteBindingAdapters {

    /** Shows the chosen place, or the label of the end (departure, arrival) while none is chosen. */
    @JvmStatic
    fun searchButtonTitle(view: TextView, label: String, text: String?) {
        view.text = if (text.isNullOrBlank()) label else text
    }

    /** Shows the via title followed by the via place, or the title alone while none is chosen. */
    @JvmStatic
    fun setTextTitle(view: TextView, title: String?, text: String?) {
        view.text = listOfNotNull(title, text?.takeIf { it.isNotBlank() }).joinToString(" ")
    }
}
