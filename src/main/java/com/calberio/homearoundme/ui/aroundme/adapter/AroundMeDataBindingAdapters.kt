package com.calberio.homearoundme.ui.aroundme.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.calberio.core.data.transport.getModeName
import com.calberio.core.util.LineIconLoader
import com.calberio.homearoundme.R
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.sharedextensions.parseColor
import com.calberio.core.ui.AroundMeDataBindingAdapters as CoreAdapters

/**
 * What the around-me rows' layouts bind: icons, titles, distances and counts.
 */
object AroundMeDataBindingAdapters {

    /** The brand's logo when it has one, else the icon on a disc of the item's colour. */
    @JvmStatic
    fun setIconFromIconColorAndOperator(view: ImageView, iconRes: Int, colorRes: Int, brand: AppNetwork.Operator?) =
        CoreAdapters.setIconFromIconColorAndOperator(view, iconRes, colorRes, brand?.logoUrl)

    @JvmStatic
    fun applyColorAndBranding(view: ImageView, iconRes: Int, colorRes: Int, brand: AppNetwork.Operator?) =
        setIconFromIconColorAndOperator(view, iconRes, colorRes, brand)

    /** The brand's name wins over the item's own name. */
    @JvmStatic
    fun setBrandNameOrOperatorNameOrDataName(view: TextView, brand: AppNetwork.Operator?, name: String?) {
        view.text = brand?.name ?: name
    }

    @JvmStatic
    fun stopName(view: TextView, name: String?) {
        view.text = name
    }

    /** A distance in metres, e.g. "120 m". */
    @JvmStatic
    fun distance(view: TextView, distance: Int) {
        view.text = view.resources.getString(R.string.aroundme_distance_from_format, distance.toString())
    }

    /** The number of places, hidden when the capacity is unknown. */
    @JvmStatic
    fun capacity(view: TextView, capacity: Int) = count(view, capacity, R.plurals.places_count)

    /** The number of free stands, hidden when unknown. */
    @JvmStatic
    fun stands(view: TextView, stands: Int) = count(view, stands, R.plurals.places_count)

    @JvmStatic
    fun kickscooters(view: TextView, vehicles: Int) = count(view, vehicles, R.plurals.vehicles_count)

    /** The free places of a park that reports them, hidden otherwise. */
    @JvmStatic
    fun availableParks(view: TextView, isAvailable: Boolean, availableParks: Int) =
        count(view, if (isAvailable) availableParks else Place.NO_CAPACITY, R.plurals.places_count)

    @JvmStatic
    fun modeName(view: TextView, mode: Modes?) {
        view.text = mode.getModeName()?.let { view.resources.getString(it) }
    }

    @JvmStatic
    fun typeName(view: TextView, @StringRes typeNameRes: Int) {
        view.setText(typeNameRes)
    }

    /** The line's picture, or its number on its colours when it has none. */
    @JvmStatic
    fun lineIcon(
        view: ImageView,
        number: String?,
        color: String?,
        textColor: String?,
        lineId: String?,
        imageTimestamp: String?,
        imageName: String?
    ) {
        LineIconLoader.getInstance().loadLineDrawable(
            view.context, lineId, imageTimestamp, imageName,
            color.parseColor(Color.BLACK), textColor.parseColor(Color.WHITE), number, view
        )
    }

    private fun count(view: TextView, value: Int, plural: Int) {
        view.isVisible = value != Place.NO_CAPACITY
        if (value != Place.NO_CAPACITY) view.text = view.resources.getQuantityString(plural, value, value)
    }
}
