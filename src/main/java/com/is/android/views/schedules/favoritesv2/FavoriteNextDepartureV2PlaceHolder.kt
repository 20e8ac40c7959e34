package com.`is`.android.views.schedules.favoritesv2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.`is`.android.databinding.FavoriteNextDeparturesNoFavoritesLayoutBinding

/** The place holder shown while there is no favourite next departure: a star and a title. */
class FavoriteNextDepartureV2PlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        FavoriteNextDeparturesNoFavoritesLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
