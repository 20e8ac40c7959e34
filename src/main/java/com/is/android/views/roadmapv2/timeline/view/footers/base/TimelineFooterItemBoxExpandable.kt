/*
 * Builds a vertical footer box for a roadmap timeline with a header card (icon, text, value,
 * arrow, and a title with an optional info icon) above an expandable area that holds at most one
 * caller-supplied view. populateView sets the whole state at once without animation, and
 * toggleExpandableLayout later flips the expansion with animation. Header background and tint
 * colors both come from the expanded flag and isTransparent. An animated background change runs a
 * color animator on the current drawable, then the end callback repeats the non-animated path to
 * install the final drawable.
 */
package com.`is`.android.views.roadmapv2.timeline.view.footers.base

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.`is`.android.R
import com.`is`.android.databinding.RoadmapV2TimelineFooterItemBoxExpandableBinding
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.getCompatColorList

class TimelineFooterItemBoxExpandable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: RoadmapV2TimelineFooterItemBoxExpandableBinding =
        RoadmapV2TimelineFooterItemBoxExpandableBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Defaults to a no-op, so info-icon clicks before setOnInfoIconClickListener do nothing.
     */
    private var infoIconClickListener: () -> Unit = {}

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setPadding(0, 0, 0, context.dp2px(8))
        setBackgroundColor(ContextCompat.getColor(context, R.color.roadmap_item_background_secondary))

        // The lambda reads the field at click time, so a later setOnInfoIconClickListener call
        // takes effect without re-registering.
        binding.titleInfoIcon.setOnClickListener {
            infoIconClickListener.invoke()
        }
    }

    fun setOnInfoIconClickListener(listener: () -> Unit = {}) {
        infoIconClickListener = listener
    }

    fun populateView(
        expanded: Boolean,
        title: String,
        @DrawableRes headerResIcon: Int,
        headerResText: String,
        headerResValue: String?,
        expandedView: View?,
        hasTitleInfoIcon: Boolean = false,
        @ColorRes colorRes: Int,
        isTransparent: Boolean = false,
    ) {
        binding.title.text = title
        binding.title.setTextColor(context.getCompatColorList(colorRes))
        binding.titleInfoIcon.visibility = if (hasTitleInfoIcon) VISIBLE else GONE
        binding.titleInfoIcon.imageTintList = context.getCompatColorList(colorRes)
        binding.headerIcon.setImageResource(headerResIcon)
        binding.headerText.text = headerResText
        binding.headerValue.text = headerResValue
        // Assigned before expand or collapse so the expandable layout has the arrow to drive. Both
        // calls pass false for animation, so populating never animates.
        binding.expandableLayout.arrowView = binding.headerArrow
        if (expanded) {
            binding.expandableLayout.expand(false, false, null)
        } else {
            binding.expandableLayout.collapse(false, false, null)
        }
        // Clears earlier content so repeated population leaves at most one child in the expandable
        // area.
        binding.expandableLayout.removeAllViews()
        if (expandedView != null) {
            binding.expandableLayout.addView(expandedView)
            binding.headerArrow.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space in the header when there is
            // nothing to expand.
            binding.headerArrow.visibility = View.INVISIBLE
        }
        updateHeaderBackgroundColor(expanded, false, colorRes, isTransparent)
        updateHeaderColors(expanded, colorRes, isTransparent)
    }

    private fun updateHeaderColors(
        expanded: Boolean,
        @ColorRes colorRes: Int,
        isTransparent: Boolean
    ) {
        // Holds a resolved color int. When transparent, colorRes is used in both states. Otherwise
        // the focused price text color is used when expanded and the plain one when collapsed.
        val tintColorRes =
            if (isTransparent) ContextCompat.getColor(context, colorRes)
            else ContextCompat.getColor(context, if (expanded) R.color.roadmap_v2_timeline_price_text_focused else R.color.roadmap_v2_timeline_price_text)

        binding.headerIcon.setColorFilter(tintColorRes, PorterDuff.Mode.SRC_IN)
        binding.headerArrow.setColorFilter(tintColorRes, PorterDuff.Mode.SRC_IN)
        binding.headerText.setTextColor(tintColorRes)
        binding.headerValue.setTextColor(tintColorRes)
    }

    private fun updateHeaderBackgroundColor(
        expanded: Boolean,
        animate: Boolean,
        @ColorRes colorRes: Int,
        isTransparent: Boolean
    ) {
        // Animates from the other state's header color to the target one. For example,
        // expanded=true goes from header_background to header_background_focused. On completion it
        // calls itself with animate=false to swap in the rounded-card drawable.
        if (animate) {
            val colorFrom =
                ContextCompat.getColor(context, if (expanded) R.color.roadmap_v2_timeline_header_background else R.color.roadmap_v2_timeline_header_background_focused)
            val colorTo =
                ContextCompat.getColor(context, if (expanded) R.color.roadmap_v2_timeline_header_background_focused else R.color.roadmap_v2_timeline_header_background)

            (binding.headerCard.background.mutate() as GradientDrawable).animateDrawable(
                colorFrom,
                colorTo,
                context.resources.getInteger(R.integer.roadmap_v2_expandable_anim_duration_small)
            ) {
                updateHeaderBackgroundColor(expanded, false, colorRes, isTransparent)
            }
        } else {
            // setBackgroundResource replaces the drawable, which is why the stroke below must be
            // applied afterwards.
            binding.headerCard.setBackgroundResource(if (expanded) R.drawable.roadmap_v2_timeline_rounded_card_focused else R.drawable.roadmap_v2_timeline_rounded_card_dark)
        }
        // mutate() keeps the stroke change from reaching other views that share the drawable's
        // state. The cast requires the header background to be a GradientDrawable. In the animated
        // path the stroke is applied now and again by the end callback after the drawable swap.
        if (isTransparent) {
            (binding.headerCard.background.mutate() as GradientDrawable).setStroke(
                binding.headerCard.context.dp2px(1.5f),
                ContextCompat.getColor(binding.headerCard.context, colorRes)
            )
        }
    }

    fun toggleExpandableLayout(
        endRunnable: Runnable,
        @ColorRes colorRes: Int,
        isTransparent: Boolean
    ) {
        // The toggle runs first, so isExpanded read below already gives the new state.
        binding.expandableLayout.toggle(animate = true, postRunnable = endRunnable)
        updateHeaderBackgroundColor(
            binding.expandableLayout.isExpanded,
            true,
            colorRes,
            isTransparent
        )
        updateHeaderColors(binding.expandableLayout.isExpanded, colorRes, isTransparent)
    }

    /**
     * Animate through two colors
     *
     * @param colorFrom start color
     * @param colorTo   color to animate to
     * @param duration  animation duration
     */

    private fun GradientDrawable.animateDrawable(
        colorFrom: Int,
        colorTo: Int,
        duration: Int,
        endRunnable: Runnable
    ) {
        // Saves the drawable because inside the listener object `this` refers to the listener
        // itself.
        val caller = this

        with(ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)) {
            this.duration = duration.toLong()
            // ArgbEvaluator yields an interpolated color int on each frame, which is written into
            // the drawable's fill.
            addUpdateListener { animator -> setColor(animator.animatedValue as Int) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Runs the caller's completion step, which replaces the animated drawable with the
                // final resource.
                override fun onAnimationEnd(animation: Animator) {
                    endRunnable.run()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Android's ValueAnimator calls onAnimationEnd after onAnimationCancel. The
                    // reset to colorFrom is therefore followed by endRunnable, which still
                    // installs the final drawable.
                    caller.setColor(colorFrom)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }
}
