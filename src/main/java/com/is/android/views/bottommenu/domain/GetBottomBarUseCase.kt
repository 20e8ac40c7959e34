/*
 * Builds the bottom navigation bar from locally stored menu items. Each raw item is parsed into a
 * MenuIdentifier, checked against the app's network id, given an optional URL override from string
 * resources, and resolved to a target through MenuItemHandler. An item that fails any step is
 * logged and skipped, and the result is capped at five entries.
 */
package com.`is`.android.views.bottommenu.domain

import android.content.Context
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.sharedextensions.getIdentifier
import com.`is`.android.views.bottommenu.data.BottomMenuLocalDataSource
import com.`is`.android.views.bottommenu.data.model.BottomMenuItem
import com.`is`.android.views.bottommenu.data.model.BottomMenuItemsResponse
import com.`is`.android.views.menu.MenuItemHandler
import com.`is`.android.views.menu.data.model.MenuIdentifier
import com.`is`.android.views.menu.data.model.MenuTarget
import com.`is`.android.views.menu.data.model.OverrideType
import com.`is`.android.views.menu.data.model.getTarget

/**
 * UseCase to get bottom menu
 */
class GetBottomBarUseCase(
    private val context: Context,
    private val handler: MenuItemHandler,
    private val dataSource: BottomMenuLocalDataSource,
    private val networkManager: AppNetworkManager,
) {

    /**
     * Returns an empty list when the data source gives null. Uids use the raw position, so a
     * skipped item leaves a gap, e.g. Card-0, Card-2.
     */
    operator fun invoke(): List<BottomMenuItem> {
        val response = dataSource.getMenuItems()
        val items = mutableListOf<BottomMenuItem>()

        response?.items?.forEachIndexed { index, item ->
            try {
                // A null id or an unknown name throws here, and the catch below drops the item.
                val identifier = MenuIdentifier.valueOf(item.id!!)

                checkSpecificType(identifier)

                if (identifier == MenuIdentifier.ROCKET) {
                    // Add an empty spacing card to make room for the Rocket
                    items.add(BottomMenuItem.RocketSpacing("Spacing-$index"))
                } else {
                    val override = getOverrideType(item)

                    val target = identifier.getTarget(context, handler, override)

                    // Only targets that open a fragment class are kept.
                    if (target.fragment?.clazz != null) {
                        // shouldBePrinted is true when the identifier has no linked features.
                        items.add(
                            BottomMenuItem.Default(
                                uid = "Card-$index",
                                menuIdentifier = identifier,
                                menuTarget = target,
                                shouldBePrinted = identifier.linkedFeatures()?.canBeShowed() ?: true,
                                type = override,
                            )
                        )
                    } else {
                        throw IllegalStateException("Menu Item should have a fragment as a destination")
                    }
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }

        // This only logs. take then keeps the first five in data-source order, spacing cards
        // included.
        if (items.size > 5) {
            Timber.w(IllegalStateException("BottomSheet cannot contain more than 5 items, have ${items.size}"))
        }
        return items.take(5)
    }

    /**
     * A name ending in a numeric segment, e.g. X_12, is tied to app id 12. Names without one
     * return early and pass.
     */
    private fun checkSpecificType(menuIdentifier: MenuIdentifier) {
        val constantId = menuIdentifier
            .name
            .split('_')
            .last()
            .toIntOrNull()
            ?: return

        check(constantId == networkManager.getId()) {
            "Application ${networkManager.getId()} cannot handle menu items of $constantId"
        }
    }

    /**
     * A web URL resource wins when both are set, and null comes back when neither is.
     */
    private fun getOverrideType(item: BottomMenuItemsResponse.ItemResponse): OverrideType? {
        return item.webUrlRes?.let { resourceName ->
            OverrideType(context.getString(context.getIdentifier(resourceName)!!), null)
        } ?: item.appUrlRes?.let { resourceName ->
            OverrideType(null, context.getString(context.getIdentifier(resourceName)!!))
        }
    }

    /**
     * Authentication features always pass, and an empty list yields true.
     */
    private fun List<Feature.FeatureInfo>.canBeShowed(): Boolean {
        return all { feature -> feature is Feature.Authentication || context.hasFeature(feature, false) }
    }
}
