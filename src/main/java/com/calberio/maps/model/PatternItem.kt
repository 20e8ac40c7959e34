package com.calberio.maps.model

/** One piece of a stroke pattern; lengths are in pixels. */
sealed class PatternItem

data class Dash(val length: Float) : PatternItem()

data class Gap(val length: Float) : PatternItem()

object Dot : PatternItem()
