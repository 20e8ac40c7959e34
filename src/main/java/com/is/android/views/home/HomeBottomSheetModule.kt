/*
 * Registers with Koin the home bottom sheet's use cases, its two Retrofit services, the user
 * manager and its view model. Use cases are factories, so each injection builds a new instance,
 * while the two services are singles, built once and then shared. Each get() is resolved from the
 * whole graph, so every type asked for must be declared here or in another loaded module, or the
 * first injection that needs it fails. The view model comes from
 * HomeBottomSheetViewModelDefinition, which gathers every HomeItemDelegate in the graph.
 */
package com.`is`.android.views.home

import com.calberio.repository.core.koin.ServerAddress
import com.calberio.repository.core.koin.retrofitService
import com.calberio.repository.core.util.Env
import com.calberio.sdk.data.commons.BaseUrlString
import com.`is`.android.Contents
import com.`is`.android.data.remote.HomeBottomSheetService
import com.`is`.android.domain.usecases.GetActiveWeekUseCase
import com.`is`.android.domain.usecases.GetFavoriteDisruptionsUseCase
import com.`is`.android.domain.usecases.GetFavoriteJourneyTrafficAlertingUseCase
import com.`is`.android.domain.usecases.GetFavoriteNextDepartureUseCase
import com.`is`.android.domain.usecases.GetGeneralDisruptionUseCase
import com.`is`.android.domain.usecases.GetHomeTodUserJourneysUseCase
import com.`is`.android.domain.usecases.GetProximityUseCase
import com.`is`.android.domain.usecases.GetTodLiveUserJourneysUseCase
import com.`is`.android.views.home.bottomsheet.GetNetworksUseCase
import com.`is`.android.views.home.bottomsheet.GetReservationUseCase
import com.`is`.android.views.home.bottomsheet.ReservationService
import com.`is`.android.views.home.bottomsheet.HomeBottomSheetViewModelDefinition
import com.`is`.android.views.serveractionviews.GetRidesharingAdsUseCaseDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The home bottom sheet's use cases. */
val homeBottomSheetModule = module {
    factory { GetGeneralDisruptionUseCase(get()) }
    factory { GetFavoriteDisruptionsUseCase(get()) }
    factory { GetFavoriteNextDepartureUseCase(get(), get()) }
    // The home service uses the V3 base URL taken from the graph, while the reservation service
    // below builds its own.
    single<HomeBottomSheetService> { retrofitService(get<BaseUrlString.V3>()) }
    factory { GetProximityUseCase(get()) }
    factory { GetHomeTodUserJourneysUseCase(get(), get()) }
    factory { GetTodLiveUserJourneysUseCase(get(), get()) }
    factory { GetActiveWeekUseCase(get()) }
    factory { GetFavoriteJourneyTrafficAlertingUseCase(get(), get()) }
    factory(definition = GetRidesharingAdsUseCaseDefinition)
    // The ticketing base URL is the server address and Env.MTICKET joined as plain strings, so any
    // separator between them must come from those two values.
    single<ReservationService> { retrofitService(BaseUrlString.Ticketing(get<ServerAddress>().value + Env.MTICKET)) }
    factory { GetReservationUseCase(get()) }
    // androidContext() only works when the Koin application was started with an Android context.
    factory { GetNetworksUseCase(androidContext(), get()) }
    // A factory, so Contents.get() is read again at each injection rather than bound once.
    factory { Contents.get().userManager }
    viewModel(definition = HomeBottomSheetViewModelDefinition)
}
