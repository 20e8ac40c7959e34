/*
 * Creates auto-playing Lottie views for fixed app states, each from its own raw animation
 * resource. Every public helper goes through createLottieAnimation, which recolours the layers
 * named PrimaryColor, PrimaryColor10 and SecondaryColor with the theme's network colours. Only
 * loadingLocation loops forever; the others keep the view's default repeat count.
 */
package com.calberio.design.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.calberio.design.R

object Paul {

    fun notLogged(context: Context): View {
        return createLottieAnimation(context, R.raw.anim_account_creation)
    }

    fun notLinked(context: Context): View {
        return createLottieAnimation(context, R.raw.anim_link_account)
    }

    fun missingPhone(context: Context): View =
        createLottieAnimation(context, R.raw.anim_add_phone)

    fun error(context: Context): View =
        createLottieAnimation(context, R.raw.anim_failure)

    fun success(context: Context): View =
        createLottieAnimation(context, R.raw.anim_success)

    fun alert(context: Context): View =
        createLottieAnimation(context, R.raw.anim_alert)

    fun features(context: Context): View =
        createLottieAnimation(context, R.raw.anim_features)

    fun loadingLocation(context: Context): View =
        createLottieAnimation(context, R.raw.anim_loading_location).apply {
            // Loops without end while the location is loading.
            repeatCount = LottieDrawable.INFINITE
        }

    fun waiting(context: Context): View =
        createLottieAnimation(context, R.raw.anim_waiting)

    fun loader(context: Context): View =
        createLottieAnimation(context, R.raw.anim_loader)

    /**
     * Resolves the attribute through references and returns the final value's data, used as an
     * ARGB colour.
     */
    private fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
        val tv = TypedValue()
        context.theme.resolveAttribute(attr, tv, true)
        return tv.data
    }

    fun createLottieAnimation(context: Context, animation: Int): LottieAnimationView {
        var leavingColor = getThemeColor(context, R.attr.networkPrimaryColor)
        // The light variant is 40% toward white and is taken before any darkening, so it always
        // follows the original primary colour.
        val leavingLightColor = ColorUtils.blendARGB(leavingColor, Color.WHITE, 0.4f)
        val arrivalColor = getThemeColor(context, R.attr.networkSecondaryColor)
        // Darken the primary color so it stays distinct from an identical secondary color
        if (leavingColor == arrivalColor) {
            // A 20% blend toward black changes only the value used by the PrimaryColor layers.
            leavingColor = ColorUtils.blendARGB(leavingColor, Color.BLACK, 0.2f)
        }
        return LottieAnimationView(context).apply {
            setAnimation(animation)
            // "**" matches the path at any depth; SRC_ATOP tints only where the layer already has
            // pixels.
            addValueCallback(
                KeyPath("**", "PrimaryColor", "Fond 1"),
                LottieProperty.COLOR_FILTER
            ) {
                PorterDuffColorFilter(leavingColor, PorterDuff.Mode.SRC_ATOP)
            }
            addValueCallback(
                KeyPath(
                    "**", "PrimaryColor10",
                    "Fond 1"
                ),
                LottieProperty.COLOR_FILTER
            ) {
                // Alpha 150 of 255 makes the light colour about 59% opaque, and SRC replaces the
                // layer's pixels instead of tinting them.
                PorterDuffColorFilter(
                    ColorUtils.setAlphaComponent(leavingLightColor, 150),
                    PorterDuff.Mode.SRC
                )
            }
            addValueCallback(
                KeyPath(
                    "**", "SecondaryColor",
                    "Fond 1"
                ),
                LottieProperty.COLOR_FILTER
            ) {
                PorterDuffColorFilter(arrivalColor, PorterDuff.Mode.SRC_ATOP)
            }
            // Playback starts at creation, so callers only have to add the view.
            playAnimation()
        }
    }
}
