/*
 * Wires the home settings bottom sheet view model for Koin. It resolves a network manager, the
 * get, insert and update home settings card use cases, and a dispatcher provider from the scope,
 * then hands them to the constructor. The definition parameters go unused.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.home.GetHomeSettingsCardsUseCase
import com.calberio.homearoundme.domain.home.InsertHomeSettingsCardUseCase
import com.calberio.homearoundme.domain.home.UpdateHomeSettingsCardUseCase
import com.calberio.homearoundme.ui.home.settings.BottomSheetSettingsViewModel
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BottomSheetSettingsViewModelDefinition :
    Function2<Scope, DefinitionParameters, BottomSheetSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BottomSheetSettingsViewModel {
        val networkManager = scope.get<AppNetworkManager>()
        val getHomeSettingsCardsUseCase = scope.get<GetHomeSettingsCardsUseCase>()
        val insertHomeSettingsCardUseCase = scope.get<InsertHomeSettingsCardUseCase>()
        val updateHomeSettingsCardUseCase = scope.get<UpdateHomeSettingsCardUseCase>()
        val dispatcherProvider = scope.get<CoroutinesDispatcherProvider>()
        // The constructor takes the update use case before the insert use case, the reverse of the
        // lookup order above; their distinct types stop a swapped pair from compiling.
        return BottomSheetSettingsViewModel(
            networkManager,
            getHomeSettingsCardsUseCase,
            updateHomeSettingsCardUseCase,
            insertHomeSettingsCardUseCase,
            dispatcherProvider
        )
    }
}
