/*
 * Answers per-network feature questions from an AppNetwork's option list and layouts, and loads an
 * operator logo through Glide into a layered drawable that becomes a square bitmap. Each option
 * helper looks up an entry by a fixed string id and falls back to a default when it is absent:
 * null for the date, true for the compass, false for mission platforms.
 */
package com.calberio.core.data.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calberio.core.R
import com.calberio.core.util.extensions.maybeAs
import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetwork.Option
import com.calberio.sdk.tools.date.ISDateTools
import com.`is`.android.sharedextensions.createScaledBitmap
import com.`is`.android.sharedextensions.getCompatDrawable
import com.`is`.android.sharedextensions.toBitmap

import java.util.Date

import kotlin.text.toIntOrNull

/**
 * Takes the day count from the first option with this id, either as a numeric string or as an int.
 * A missing option, an unparseable string, zero or a negative value all yield null, which is
 * logged. For example, "30" gives the current date plus 30 days.
 */
fun AppNetwork.getMaximumTripFutureDate(): Date? {
    val option = options.firstOrNull {
        it.id == "TPJOURNEY_NBDAYFUTUR"
    }

    return when (option) {
        is Option.StringOption -> option.value.toIntOrNull()
        is Option.IntOption -> option.value
        null -> null
    }
        ?.takeIf { it > 0 }
        ?.let { ISDateTools.addDays(Date(), it) }
        .also {
            if (it == null) Timber.d("Attempted to get TRIP_MAX_FUTURE_DAYS, but it was not specified by the network")
        }
}

fun AppNetwork.Layouts.bannerNotificationsEnabled(): Boolean {
    return HomePanels.BANNERS in homePanel
}

fun AppNetwork.shouldDisplayCompass(): Boolean {
    // Only the presence of the id matters and its value is ignored, so any DISABLE_COMPASS entry
    // hides the compass.
    return options.map { it.id }.contains("DISABLE_COMPASS").not()
}

fun AppNetwork.hasMissionPlatformsEnabled(): Boolean {
    val option = options.firstOrNull { it.id == "DISPLAY_MISSION_PLATFORM_LANE" }

    // True only for an IntOption holding exactly 1; a StringOption "1" gives false.
    return (option?.maybeAs<Option.IntOption>()?.value)?.let { it == 1 } ?: false
}

fun AppNetwork.Operator.getBitmap(
    context: Context,
    iconSize: Int,
    applyIconTo: (Bitmap) -> Unit
) {

    // The bitmap arrives asynchronously through applyIconTo. No failure handler is overridden, so
    // a failed load never calls it.
    Glide
        .with(context)
        .asDrawable()
        .load(logoUrl)
        .apply(
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        )
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // The logo replaces the operatorIcon layer of a freshly inflated layer drawable,
                // which is then flattened and scaled to iconSize by iconSize pixels.
                val layerDrawable = context.getCompatDrawable(R.drawable.operator_poi_layer) as LayerDrawable
                layerDrawable.setDrawableByLayerId(
                    R.id.operatorIcon,
                    resource
                )
                val bitmap = layerDrawable
                    .toBitmap()
                    .createScaledBitmap(iconSize, iconSize)
                applyIconTo(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}
