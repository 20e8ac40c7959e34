/*
 * Builds the side menu as MenuItem.Card and MenuItem.Default entries from the stored menu data, or
 * from a built-in default list when none is stored. Each response item's id is parsed into a
 * MenuIdentifier and checked against the current network id. The item then gets its target from
 * getTarget, with any web or app URL override, and is marked visible only when its linked features
 * are enabled. Primary items become cards, and the last visible card is flagged botCornered.
 * Secondary items follow as Default entries, and invoke logs and skips any item that fails.
 * transform does the same card conversion for one item but lets failures throw to the caller.
 */
package com.`is`.android.views.menu.domain

import android.content.Context
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.Parameters
import com.`is`.android.sharedextensions.getIdentifier
import com.`is`.android.views.menu.MenuItemHandler
import com.`is`.android.views.menu.data.MenuLocalDataSource
import com.`is`.android.views.menu.data.model.MenuIdentifier
import com.`is`.android.views.menu.data.model.MenuItem
import com.`is`.android.views.menu.data.model.MenuItemsResponse
import com.`is`.android.views.menu.data.model.OverrideType
import com.`is`.android.views.menu.data.model.getTarget

class GetMenuUseCase(
    private val context: Context,
    private val handler: MenuItemHandler,
    private val dataSource: MenuLocalDataSource,
    private val networkManager: AppNetworkManager
) {

    /**
     * Throws on a null id, a name that is not a MenuIdentifier, an identifier bound to another
     * network, or an override resource that cannot be found.
     */
    fun transform(item: MenuItemsResponse.ItemResponse, index: Int): MenuItem {
        val id = item.id!!
        val menuIdentifier = MenuIdentifier.valueOf(id)
        this.checkSpecificType(menuIdentifier)
        val itemIdentifier = if (menuIdentifier.name.contains(MenuIdentifier.NOT_LOGGED_USER.name)) {
            "menu-user-item-id"
        } else {
            "Card-$index"
        }
        val overrideType = getOverrideType(item)

        return MenuItem.Card(
            itemIdentifier,
            menuIdentifier,
            menuIdentifier.getTarget(context, handler, overrideType),
            canBeShowed(menuIdentifier.linkedFeatures()),
            overrideType
        )
    }

    operator fun invoke(): List<MenuItem> {
        // The default list is used only when the data source returns null.
        val menuData: MenuItemsResponse? = dataSource.getMenuItems() ?: getDefaultItems()
        val items = mutableListOf<MenuItem>()
        menuData?.primaryItems?.forEachIndexed { index, itemResponse ->
            try {
                val id = itemResponse.id!!
                val menuIdentifier = MenuIdentifier.valueOf(id)
                this.checkSpecificType(menuIdentifier)
                // Identifiers whose name contains NOT_LOGGED_USER share one fixed id; others take
                // their position in the response, e.g. the third primary item becomes "Card-2", so
                // a skipped item leaves a gap in the numbering.
                val itemIdentifier = if (menuIdentifier.name.contains(MenuIdentifier.NOT_LOGGED_USER.name)) {
                    "menu-user-item-id"
                } else {
                    "Card-$index"
                }
                val overrideType = getOverrideType(itemResponse)

                items.add(
                    MenuItem.Card(
                        itemIdentifier,
                        menuIdentifier,
                        menuIdentifier.getTarget(context, handler, overrideType),
                        canBeShowed(menuIdentifier.linkedFeatures()),
                        overrideType
                    )
                )
            } catch (e: Exception) {
                Timber.w(e)
            }
        }

        // Runs after the primary loop and before the secondary one, so only cards qualify; with
        // cards visible, visible, hidden, the second card gets botCornered.
        items.filterIsInstance<MenuItem.Card>().lastOrNull { it.isVisible }?.apply {
            botCornered = true
        }

        menuData?.secondaryItems?.forEachIndexed { index, itemResponse ->
            try {
                val id = itemResponse.id!!
                val menuIdentifier = MenuIdentifier.valueOf(id)
                this.checkSpecificType(menuIdentifier)
                // Secondary items are numbered from 0 with their own index, e.g. "Default-0".
                val itemIdentifier = if (menuIdentifier.name.contains(MenuIdentifier.NOT_LOGGED_USER.name)) {
                    "menu-user-item-id"
                } else {
                    "Default-$index"
                }
                val overrideType = getOverrideType(itemResponse)

                items.add(
                    MenuItem.Default(
                        itemIdentifier,
                        menuIdentifier,
                        menuIdentifier.getTarget(context, handler, overrideType),
                        canBeShowed(menuIdentifier.linkedFeatures()),
                        overrideType
                    )
                )
            } catch (e: Exception) {
                Timber.w(e)
            }
        }

        return items
    }

    /**
     * Entries are added in a fixed order: ride sharing if enabled, favorites, plan if the network
     * has plans, then settings and contact.
     */
    private fun getDefaultItems(): MenuItemsResponse {
        val items = mutableListOf<MenuItemsResponse.ItemResponse>()

        if (Parameters.hasRidesharingAndTransport(context)) {
            items.add(MenuItemsResponse.ItemResponse(MenuIdentifier.RIDE_SHARING.name))
        }

        items.add(MenuItemsResponse.ItemResponse(MenuIdentifier.FAVORITES.name))

        if (Parameters.hasNetworkPlans(context)) {
            items.add(MenuItemsResponse.ItemResponse(MenuIdentifier.PLAN.name))
        }

        items.add(MenuItemsResponse.ItemResponse(MenuIdentifier.SETTINGS.name))
        items.add(MenuItemsResponse.ItemResponse(MenuIdentifier.CONTACT.name))

        return MenuItemsResponse(items)
    }

    private fun checkSpecificType(menuIdentifier: MenuIdentifier) {
        // A menu identifier ending with a network id may only be handled by the application of that network
        val networkId = menuIdentifier.name.split('_').last().toIntOrNull()
        networkId?.run {
            if (networkId != networkManager.id) {
                throw IllegalStateException("Application ${networkManager.id} cannot handle menu items of $networkId")
            }
        }
    }

    private fun getOverrideType(item: MenuItemsResponse.ItemResponse): OverrideType? {
        // A web URL override takes precedence and only one of webUrl or appUrl is ever set; the
        // resource name is resolved by getIdentifier, and the !! throws when it is not found.
        return item.webUrlRes?.let {
            OverrideType(webUrl = context.getString(context.getIdentifier(it)!!))
        } ?: item.appUrlRes?.let {
            OverrideType(appUrl = context.getString(context.getIdentifier(it)!!))
        }
    }

    private fun canBeShowed(features: List<Feature.FeatureInfo>?): Boolean {
        // A null feature list counts as visible, and an empty list also passes; Authentication
        // features never hide an item, and every other feature must be enabled through hasFeature.
        return features?.all {
            it is Feature.Authentication || hasFeature(context, it, false)
        } ?: true
    }
}
