/*
 * Styles a home card view from its HomeItem.CardOptions: margins first, then corners, stroke,
 * elevation and colours. A MaterialCardView takes these through its shape model and card
 * properties. Any other view gets a drawn GradientDrawable background, unless roundinRes names a
 * background resource to use instead. Every dp size is turned into pixels with the screen density.
 */
package com.calberio.core.feature.home

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Sizes in dp, turned into pixels by px.
 */
private const val CARD_MARGIN_DP = 8
private const val CARD_CORNER_DP = 8
private const val CARD_STROKE_DP = 1

/**
 * Shows a home card as its options say: its margins, which corners are rounded, its stroke (drawn
 * while it has a top or a bottom border), elevation, background and ripple colour.
 */
fun HomeItem.CardOptions.applyOptionsToView(view: View) {
    val context = view.context
    val density = context.resources.displayMetrics.density
    // Truncates toward zero: at density 2.625, 8 dp gives 21 px and 1 dp gives 2 px.
    fun px(dp: Int) = (dp * density).toInt()

    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.setMargins(
            if (hasLeftMargin) px(CARD_MARGIN_DP) else params.leftMargin,
            topMarginDp?.let { px(it) } ?: if (hasTopMargin) px(CARD_MARGIN_DP) else 0,
            if (hasRightMargin) px(CARD_MARGIN_DP) else params.rightMargin,
            if (hasBottomMargin) px(CARD_MARGIN_DP) else 0
        )
        // Reassigning the params makes the view lay out again. Unset left and right margins keep
        // their old values, while unset top and bottom margins become 0. topMarginDp takes
        // precedence over hasTopMargin.
        view.layoutParams = params
    }

    val radius = px(CARD_CORNER_DP).toFloat()
    fun corner(rounded: Boolean) = if (rounded) radius else 0f
    // The stroke colour counts only with a top or bottom border; otherwise stroke is null and
    // nothing is stroked.
    val stroke = strokeColor?.takeIf { topBorder || bottomBorder }?.getColor(context)

    if (view is MaterialCardView) {
        view.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(corner(topLeft))
            .setTopRightCornerSize(corner(topRight))
            .setBottomLeftCornerSize(corner(bottomLeft))
            .setBottomRightCornerSize(corner(bottomRight))
            .build()
        // Width 0 when there is no stroke, so a width set earlier does not remain.
        view.strokeWidth = if (stroke != null) px(CARD_STROKE_DP) else 0
        stroke?.let { view.strokeColor = it }
        elevation?.let { view.cardElevation = px(it).toFloat() }
        background?.let { view.setCardBackgroundColor(ContextCompat.getColor(context, it)) }
        rippleColor?.let { view.rippleColor = ColorStateList.valueOf(it.getColor(context)) }
    } else {
        // When set, roundinRes replaces the whole background, so the corners, fill and stroke
        // below are not used.
        roundinRes?.let { view.setBackgroundResource(it) } ?: run {
            view.background = GradientDrawable().apply {
                // Takes an x and y radius per corner, in clockwise order from top left.
                cornerRadii = floatArrayOf(
                    corner(topLeft), corner(topLeft), corner(topRight), corner(topRight),
                    corner(bottomRight), corner(bottomRight), corner(bottomLeft), corner(bottomLeft)
                )
                // The fill is white when no background colour is given.
                setColor(background?.let { ContextCompat.getColor(context, it) } ?: android.graphics.Color.WHITE)
                stroke?.let { setStroke(px(CARD_STROKE_DP), it) }
            }
        }
        // Elevation applies in both cases of roundinRes.
        elevation?.let { view.elevation = px(it).toFloat() }
    }
}
