/*
 * Models one free-floating vehicle in the around-me proximity list and turns it into the model for
 * its detail view. Icons, colours and labels come from mode through transport helpers, each with a
 * fixed fallback resource. Brand supplies the logo and title when present. detailInfo takes its
 * info blocks from getInfoBlock, which relies on canShowAutonomy and getAutonomy. The diffing pair
 * treats mode plus id as identity, and full data-class equality as unchanged content.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getDrawable
import com.calberio.core.data.transport.getFreeFloatingTypeNameRes
import com.calberio.core.data.transport.getModeName
import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.`is`.android.sharedextensions.setNullIfBlank

/**
 * fetchedMoreInfo is the only var, and as a constructor property it takes part in equals, so
 * flipping it makes hasTheSameContentAs report changed content.
 */
data class FreeFloatingVehicle(override val id: String,
                               override val distance: Int,
                               override val latLng: LatLng,
                               override val brand: AppNetwork.Operator?,
                               override val primaryAction: Action?,
                               override val secondaryActions: List<Action>,
                               override val infoAction: Action?,
                               override val categories: List<ProximityFilters.Category>,
                               override var fetchedMoreInfo: Boolean = false,
                               val mode: Modes,
                               val name: String?,
                               val city: String,
                               val address: String?,
                               val description: String?,
                               val batteryLevel: Int?,
                               val autonomy: Int?,
                               val plateNumber: String?,
                               val fare: String?,
                               val isReserved: Boolean,
                               val isDisabled: Boolean,
                               val isLocked: Boolean) : ProximityItem(), AroundMeItem.Branded, ProximityItem.Actions {

    override val iconRes: Int
        /**
         * When the mode has no drawable, the bus icon is used, so a non-null resource is always
         * returned.
         */
        @DrawableRes get() = mode.getDrawable() ?: R.drawable.ic_mode_bus

    override val colorRes: Int
        /**
         * Black is passed to getColorRes as its default here, whereas detailInfo calls the
         * no-argument form and applies the same black fallback itself with the elvis operator.
         */
        @ColorRes get() = mode.getColorRes(R.color.black)

    /**
     * Built anew on each read. The title falls back to the mode's toString when there is no brand,
     * and the mode label chain ends at the unknown-capacity string.
     */
    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
                iconRes = iconRes,
                colorRes = mode.getColorRes() ?: R.color.black,
                modeNameRes = StringResource(mode.getFreeFloatingTypeNameRes()
                        ?: mode.getModeName()
                        ?: R.string.around_me_capacity_unknown),
                imageUrl = brand?.logoUrl,
                title = brand?.name ?: mode.toString(),
                distance = distance,
                description = description,
                address = address,
                infoBlocks = getInfoBlock()
        )

    /**
     * Identity for list diffing needs the same type, mode and id, so an equal id under another
     * mode counts as a different item.
     */
    override fun isTheSameAs(newItem: ListItem): Boolean {
        return newItem is FreeFloatingVehicle && newItem.mode == this.mode && this.id == newItem.id
    }


    /**
     * The safe cast yields null for other item types, and null never equals this, so those items
     * compare as changed; otherwise data-class equality over every constructor property decides.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean {
        return newItem as? FreeFloatingVehicle == this
    }

    /**
     * Blocks come in a fixed order: autonomy, name, fare, plate. Each is skipped when its source
     * is missing, so the list can be empty.
     */
    private fun getInfoBlock(): List<DetailViewInfo.InfoBlock> {
        val result: MutableList<DetailViewInfo.InfoBlock> = mutableListOf()

        if (canShowAutonomy()) {
            result.add(DetailViewInfo.InfoBlock.Default(
                    title = StringResource(R.string.free_floating_vehicle_autonomy),
                    value = StringResource(getAutonomy()),
                    color = ColorResource(R.color.real_time_green)
            ))
        }

        // The name block's title uses the same fallback chain as the mode label, ending in the
        // mode's own text; the !! relies on the check above having passed.
        if (name.setNullIfBlank() != null) {
            result.add(DetailViewInfo.InfoBlock.Default(
                    title = mode.getFreeFloatingTypeNameRes()?.let { StringResource(it) }
                            ?: mode.getModeName()?.let { StringResource(it) }
                            ?: StringResource(mode.toString()),
                    value = StringResource(name!!)
            ))
        }

        // Fare and plate blocks are added whenever the value is non-null, with no blank check.
        fare?.let {
            result.add(DetailViewInfo.InfoBlock.Default(
                    title = StringResource(R.string.priceinfo),
                    value = StringResource(it)
            ))
        }
        plateNumber?.let {
            result.add(DetailViewInfo.InfoBlock.Default(
                    title = StringResource(R.string.free_floating_plate),
                    value = StringResource(it)
            ))
        }

        return result
    }

    // Autonomy in km when known, otherwise the battery level in percent
    fun getAutonomy() = autonomy?.let { "${it / 1000} km" } ?: batteryLevel?.let { "$it %" } ?: ""

    /**
     * Guards the autonomy block so getAutonomy's empty-string fallback is not shown. For example,
     * autonomy 12500 reads "12 km" through integer division, and with only batteryLevel 80 it
     * reads "80 %".
     */
    fun canShowAutonomy() = autonomy != null || batteryLevel != null
}
