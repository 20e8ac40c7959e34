package com.`is`.android.views.rocket.rockethub

import android.view.View
import android.widget.ImageView

/** The main screen's rocket: its button, the icon on it and the screen's container. */
data class RocketPrimaryContainer(
    val button: View,
    val icon: ImageView,
    val container: View,
)
