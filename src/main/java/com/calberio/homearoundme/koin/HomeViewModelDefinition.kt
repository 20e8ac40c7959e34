/*
 * Koin definition for HomeViewModel. It resolves seven dependencies from the scope into locals
 * whose explicit types tell Koin which definitions to look up, then passes them to the constructor
 * positionally.
 */
package com.calberio.homearoundme.koin

import android.content.res.Resources
import com.calberio.homearoundme.domain.DismissBannerUseCase
import com.calberio.homearoundme.domain.GetBannersUseCase
import com.calberio.homearoundme.domain.GetProximityDetailedItemUseCase
import com.calberio.homearoundme.ui.home.HomeFabDelegate
import com.calberio.homearoundme.ui.home.HomeViewModel
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdktagmanager.SDKTagManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : (Scope, DefinitionParameters) -> HomeViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): HomeViewModel {
        // Dependencies are resolved in this order, independent of the constructor's parameter order.
        val resources: Resources = scope.get()
        val getProximityDetailedItemUseCase: GetProximityDetailedItemUseCase = scope.get()
        val sdkTagManager: SDKTagManager = scope.get()
        val getBannersUseCase: GetBannersUseCase = scope.get()
        val dismissBannerUseCase: DismissBannerUseCase = scope.get()
        val networkManager: AppNetworkManager = scope.get()
        val homeFabDelegate: HomeFabDelegate = scope.get()
        // Positional order here is banners use case, network manager, tag manager, proximity item
        // use case, dismiss banner use case, resources, then FAB delegate. Reordering the locals
        // above changes only the order of the lookups, not this call.
        return HomeViewModel(
            getBannersUseCase,
            networkManager,
            sdkTagManager,
            getProximityDetailedItemUseCase,
            dismissBannerUseCase,
            resources,
            homeFabDelegate
        )
    }
}
