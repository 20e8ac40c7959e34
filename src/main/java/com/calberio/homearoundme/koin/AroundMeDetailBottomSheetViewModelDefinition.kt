/*
 * Assembles the around-me detail bottom sheet view model as a Koin definition function. Nine
 * dependencies are resolved from the given scope: six station, parking, line and zone info use
 * cases, plus the tag manager, network manager and dispatcher provider. They are then passed
 * positionally to the constructor. The definition parameters are ignored, so any values a caller
 * passes with the lookup have no effect.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.GetBrandServiceZonesUseCase
import com.calberio.homearoundme.domain.GetCarSharingStationInfoUseCase
import com.calberio.homearoundme.domain.GetChargingStationInfoUseCase
import com.calberio.homearoundme.domain.GetClusteredLineStopPointInfoUseCase
import com.calberio.homearoundme.domain.GetKickScooterStationInfoUseCase
import com.calberio.homearoundme.domain.GetParkingInfoUseCase
import com.calberio.homearoundme.ui.aroundme.AroundMeDetailBottomSheetViewModel
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdktagmanager.SDKTagManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AroundMeDetailBottomSheetViewModelDefinition :
    Function2<Scope, DefinitionParameters, AroundMeDetailBottomSheetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AroundMeDetailBottomSheetViewModel {
        // The lookups run in this order, but the constructor takes the values in a different one.
        // Because every local has its own type, a misplaced argument fails to compile rather than
        // passing the wrong object.
        val getCarSharingStationInfoUseCase = scope.get<GetCarSharingStationInfoUseCase>()
        val getParkingInfoUseCase = scope.get<GetParkingInfoUseCase>()
        val getChargingStationInfoUseCase = scope.get<GetChargingStationInfoUseCase>()
        val getClusteredLineStopPointInfoUseCase = scope.get<GetClusteredLineStopPointInfoUseCase>()
        val getKickScooterStationInfoUseCase = scope.get<GetKickScooterStationInfoUseCase>()
        val getBrandServiceZonesUseCase = scope.get<GetBrandServiceZonesUseCase>()
        val tagManager = scope.get<SDKTagManager>()
        val networkManager = scope.get<AppNetworkManager>()
        val dispatcherProvider = scope.get<CoroutinesDispatcherProvider>()
        // The constructor takes the tag manager, dispatcher provider and network manager first,
        // then the six use cases.
        return AroundMeDetailBottomSheetViewModel(
            tagManager,
            dispatcherProvider,
            networkManager,
            getCarSharingStationInfoUseCase,
            getKickScooterStationInfoUseCase,
            getChargingStationInfoUseCase,
            getClusteredLineStopPointInfoUseCase,
            getParkingInfoUseCase,
            getBrandServiceZonesUseCase
        )
    }
}
