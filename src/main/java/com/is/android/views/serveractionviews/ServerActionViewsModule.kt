/*
 * Declares a Koin module of the repositories, use cases, factories and view models behind the
 * views of items the server describes. single definitions give one shared instance per Koin
 * container. factory ones give a new instance on each request. viewModel ones give an instance
 * tied to the requesting ViewModel owner. Most entries pass a definition object; the inline ones
 * resolve their dependencies with get().
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.MaasRepository
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.core.koin.retrofitService
import com.calberio.repository.ridesharing.api.RidesharingServiceV3
import com.calberio.sdk.data.commons.BaseUrlString
import com.`is`.android.data.action.MaasActionRepository
import com.`is`.android.domain.usecases.GetProximityBikeStationBikeDetailUseCase
import com.`is`.android.domain.usecases.GetProximityChargingStationDocksUseCase
import com.`is`.android.domain.usecases.GetProximityKickScooterStationKickScooterDetailUseCase
import com.`is`.android.views.serveractionviews.commercialbranditemdetail.CodeValidationDefault
import com.`is`.android.views.serveractionviews.kickscooterstationdetail.KickScooterStationDetailViewModel
import com.calberio.core.feature.maas.CodeValidationInterface
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The server actions of the items that the server describes: their repositories and the interop that feature modules call. */
val serverActionViewsModule = module {
    single(definition = CoreActionRepositoryDefinition)
    // Gets its three dependencies from the same container by explicit type.
    single { MaasActionRepository(get<MaasRepository>(), get<FusedLocationClient>(), get<AppNetworkManager>()) }
    // A Retrofit service built on the V3 base URL found in the container; one instance is shared.
    single<RidesharingServiceV3> { retrofitService(get<BaseUrlString.V3>()) }
    factory(definition = RideSharingUserJourneyUseCaseDefinition)
    single(definition = RideSharingActionRepositoryDefinition)
    single(definition = ServerActionRepositoryDefinition)
    factory(definition = ActionInteropDefinition)

    // the detail views of the items that the server describes, and what they read
    factory(definition = ProximityCarStationCarDetailUseCaseDefinition)
    factory(definition = ProximityCarStationCarVehiclesUseCaseDefinition)
    // Resources come from the Android context that Koin was started with.
    factory { GetProximityBikeStationBikeDetailUseCase(get(), get(), androidContext().resources) }
    factory { GetProximityKickScooterStationKickScooterDetailUseCase(get(), get(), androidContext().resources) }
    factory { GetProximityChargingStationDocksUseCase(get()) }
    // Each request for CodeValidationInterface gets a new CodeValidationDefault.
    factory<CodeValidationInterface> { CodeValidationDefault() }
    // The named qualifier lets this definition be requested apart from unqualified definitions of
    // the same type.
    factory(named("Commercial_Brand_Item_Detail_Default"), definition = CommercialBrandItemDetailDefaultFactory)
    factory(definition = CommercialBrandItemDetailInterfaceFactory)
    viewModel(definition = CommercialBrandItemDetailViewModelFactory)
    factory(named("Ride_Sharing_Ad_Detail_Default"), definition = RidesharingAdDetailDefaultFactory)
    factory(definition = RidesharingAdDetailInterfaceFactory)
    viewModel(definition = RidesharingAdDetailViewModelFactory)
    factory(named("Car_Vehicle_Detail_Default"), definition = CarVehicleDetailDefaultFactory)
    factory(definition = CarVehicleDetailInterfaceFactory)
    viewModel(definition = CarVehicleDetailViewModelFactory)
    viewModel(definition = ChargingStationDetailViewModelDefinition)
    // The station id is a parameter given at injection time; the other four arguments come from
    // the container.
    viewModel { (stationId: String?) -> KickScooterStationDetailViewModel(stationId, get(), get(), get(), get()) }
}
