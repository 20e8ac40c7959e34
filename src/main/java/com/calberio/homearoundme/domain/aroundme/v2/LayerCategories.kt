package com.calberio.homearoundme.domain.aroundme.v2

import androidx.annotation.StringRes
import com.calberio.homearoundme.R

/** The groups of the map options, by the category names of the options' data, with their titles. */
enum class LayerCategories(@StringRes val titleRes: Int) {
    LAYER(R.string.around_me_options_layers),
    STYLE(R.string.around_me_options_styles)
}
