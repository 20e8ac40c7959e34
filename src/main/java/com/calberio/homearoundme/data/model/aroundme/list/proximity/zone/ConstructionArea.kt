/*
 * Describes a construction zone for the proximity list and builds one from the core AroundMeZone
 * model. The item has a fixed roadwork icon and colour, and its detail view is rebuilt from the
 * title, the start date shown as duration, the distance and the description. The mapper turns each
 * raw shape into circles, lines or polygons with parsed colours and a fill alpha taken from the
 * shape's opacity, and it skips any shape that throws.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity.zone

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem
import com.calberio.log.Timber
import com.calberio.maps.PolyUtil
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.type.StringResource
import com.calberio.model.core.data.zone.AroundMeZone
import com.calberio.model.core.data.zone.Shape
import com.`is`.android.sharedextensions.parseColor

/**
 * Data class equality covers every constructor property, including the mutable fetchedMoreInfo,
 * but not the colour and icon declared in the body.
 */
data class ConstructionArea(
    override val id: String,
    val title: String,
    val description: String?,
    val duration: String?,
    override val shapes: List<ZoneShape>,
    override val fillColor: Int,
    override val strokeColor: Int,
    override val distance: Int,
    override var fetchedMoreInfo: Boolean,
    override val latLng: LatLng,
    override val infoAction: Action?,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val categories: List<ProximityFilters.Category>,
) : ZoneItem(), ProximityItem.Actions {

    @ColorRes
    override val colorRes = R.color.around_me_roadblock_color

    @DrawableRes
    override val iconRes = R.drawable.ic_roadwork

    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
            R.drawable.ic_roadwork,
            R.color.around_me_roadblock_color,
            StringResource(R.string.proximity_mode_constructions),
            null,
            title,
            duration,
            distance,
            description,
            emptyList()
        )

    /**
     * Matches on id alone, so two areas with the same id but a changed title or shape still count
     * as the same here; other item types never match.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean {
        if (newItem is ConstructionArea) {
            return newItem.id == this.id
        }
        return false
    }

    /**
     * Uses full data class equality, so a change in any constructor field, fetchedMoreInfo
     * included, makes this false.
     */
    override fun isTheSameAs(newItem: ListItem): Boolean {
        if (newItem is ConstructionArea) {
            return newItem == this
        }
        return false
    }

}

/**
 * Stroke and fill colours come from the first shape and more info starts unfetched. Only the first PRIMARY
 * and TERTIARY actions are kept, but every SECONDARY one is.
 */
fun AroundMeZone.ConstructionArea.toConstructionArea() = ConstructionArea(
    id = id,
    title = name,
    description = recap,
    duration = startDate,
    shapes = shapes.mapNotNull { shape ->
        try {
            val strokeColor = shape.strokeColor.parseColor(R.color.black_light)
            val fillColor = shape.fillColor.parseColor(R.color.black_light)
            // A missing or non-numeric opacity counts as 0.5, giving alpha (255 * 0.5).toInt() =
            // 127; an opacity of 0.3 gives 76 because toInt truncates 76.5. An opacity above 1
            // pushes alpha past 255, which ColorUtils.setAlphaComponent rejects by throwing, so
            // the shape is skipped.
            val opacity = shape.fillOpacity?.toDoubleOrNull() ?: 0.5
            val alpha = (255 * opacity).toInt()
            when (shape.type) {
                // Geometries hold latitude then longitude; fewer than two entries, a non-numeric
                // value or a null radius throws and skips the shape.
                Shape.Type.Circle -> shape.geometries[0]
                    .toDouble()
                    .let { lat -> LatLng(lat, shape.geometries[1].toDouble()) }
                    .let { center ->
                        val radius = shape.radius!!
                        // Wrapped in a one-item list so every branch returns a list that flatten
                        // can merge.
                        listOf(
                            ZoneShape.Circle(
                                center,
                                radius,
                                strokeColor,
                                ColorUtils.setAlphaComponent(fillColor, alpha)
                            )
                        )
                    }
                // Each decoded point list becomes its own shape, so one raw shape can yield
                // several.
                Shape.Type.Polyline, Shape.Type.Polygon -> shape.decodeGeometries { PolyUtil.decode(it).toList() }.map { polygon ->
                    if (shape.type == Shape.Type.Polyline) {
                        // Polylines keep only the stroke colour; polygons also get the
                        // alpha-adjusted fill.
                        ZoneShape.Line(polygon, strokeColor)
                    } else {
                        ZoneShape.Polygon(polygon, strokeColor, ColorUtils.setAlphaComponent(fillColor, alpha))
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed shape is skipped instead of dropping the whole area
            Timber.w(e)
            null
        }
    }.flatten(),
    strokeColor = shapes.firstOrNull()?.strokeColor.parseColor(R.color.black_light),
    fillColor = shapes.firstOrNull()?.fillColor.parseColor(R.color.black_light),
    primaryAction = typeActions.firstOrNull { action -> action.type == Action.Type.PRIMARY },
    secondaryActions = typeActions.filter { action -> action.type == Action.Type.SECONDARY },
    categories = emptyList(),
    distance = distance,
    fetchedMoreInfo = false,
    latLng = latLng,
    infoAction = typeActions.firstOrNull { action -> action.type == Action.Type.TERTIARY },
)
