package com.calberio.search.ui

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.calberio.core.data.transport.getDrawable
import com.calberio.model.core.data.transport.Modes

/** Binding adapters of the search list. */
object SearchBindingAdapters {

    /** One icon a transport mode of the place, in order; the row is hidden when there is none. */
    @JvmStatic
    fun displayModes(view: LinearLayout, modes: List<Modes>?) {
        view.removeAllViews()
        modes.orEmpty().mapNotNull { it.getDrawable() }.forEach { icon ->
            view.addView(ImageView(view.context).apply { setImageResource(icon) })
        }
        view.isVisible = view.childCount > 0
    }
}
