package com.ncapdevi.fragnav

import android.view.View

/** The floating action button of a screen: its icon, tint and action. */
class FABOptions(
    val icon: Int? = null,
    val color: Int? = null,
    val clickListener: View.OnClickListener? = null
) : NavComponentOptions
