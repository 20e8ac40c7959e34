package com.calberio.homearoundme.data.model.aroundme.list.proximity.zone

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.type.StringResource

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

    /**
     * Rebuilt on each read, so it reflects current field values. Its drawable and color repeat
     * iconRes and colorRes and must change with them.
     */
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
     * Matches on id alone, so an area whose title or shapes changed still counts as the same
     * content.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean {
        if (newItem is ConstructionArea) {
            return newItem.id == this.id
        }
        return false
    }

    /**
     * Data-class equality covers every constructor field, including the mutable fetchedMoreInfo,
     * so setting it makes an otherwise identical copy unequal.
     */
    override fun isTheSameAs(newItem: ListItem): Boolean {
        if (newItem is ConstructionArea) {
            return newItem == this
        }
        return false
    }

}
