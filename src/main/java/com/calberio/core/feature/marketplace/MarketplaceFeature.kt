/*
 * Describes the marketplace feature for the core: its name, the class name of its Koin modules,
 * and the class names of its home and catalog screens.
 */
package com.calberio.core.feature.marketplace

import com.calberio.core.util.Feature

object MarketplaceFeature : Feature.FeatureInfo {
    override val preferenceName: String? = null

    override val name: String = "marketplace"

    /**
     * KOIN_MODULES is a const, so reading it before its declaration still yields the string and
     * not null.
     */
    override val koinModule: String = KOIN_MODULES

    const val HOME_FRAGMENT = "com.calberio.marketplace.home.ui.MarketplaceHomeFragment"

    const val BUY_FRAGMENT = "com.calberio.marketplace.catalog.ui.MarketplaceCatalogFragment"

    const val KOIN_MODULES = "com.calberio.marketplace.MarketplaceModules"
}
