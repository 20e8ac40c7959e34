/*
 * Declares the Koin module for the legacy schedules, lines and disruptions screens and for road
 * alerts. It builds one InstantService with retrofitService over the V3 base URL. The managers,
 * data source and repositories are singletons shared by every screen, while the view models and
 * the favourite-click use case are made new on each request. Each get() is resolved against all
 * loaded modules when the object is first built, so the order of the definitions here does not
 * matter.
 */
package com.`is`.android.data.schedules

import com.calberio.feature.transport.roadalerts.RoadAlertSubscriptionViewModel
import com.calberio.repository.core.data.line.LineRepository
import com.calberio.repository.core.data.transport.roadalerts.RoadAlertsRepository
import com.calberio.repository.core.koin.retrofitService
import com.calberio.sdk.data.commons.BaseUrlString
import com.`is`.android.Contents
import com.`is`.android.data.disruptions.DisruptionRepository
import com.`is`.android.data.remote.InstantService
import com.`is`.android.domain.disruptions.LinesDisruptionManager
import com.`is`.android.domain.network.location.line.LineManager
import com.`is`.android.views.disruptions.linedisruptionsv2.LineDisruptionsViewModel
import com.`is`.android.views.disruptions.viewmodel.FavoriteLineDisruptionViewModel
import com.`is`.android.views.schedules.SchedulesTabFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The schedules, lines and disruptions of the legacy screens, over the network's v3 web services, and the road alerts. */
val schedulesModule = module {
    single<InstantService> { retrofitService(get<BaseUrlString.V3>()) }
    single { LineManager() }
    single { LinesDisruptionManager() }
    // Its two arguments are resolved by type from the definitions in this and other loaded
    // modules.
    single { ScheduleRemoteDataSource(get(), get()) }
    single { LineRepository(get()) }
    single { DisruptionRepository(Contents.get(), get()) }
    // Written with its full name because its simple name clashes with the imported
    // DisruptionRepository; the two are separate singletons.
    single { com.calberio.repository.core.data.transport.disruptions.DisruptionRepository(get(), get()) }
    viewModel { SchedulesTabFragmentViewModel() }
    viewModel { FavoriteLineDisruptionViewModel(get(), get(), get()) }
    factory { com.`is`.android.domain.favorites.HandleFavoriteScheduleClickUseCase() }
    single { RoadAlertsRepository() }
    viewModel { RoadAlertSubscriptionViewModel(get()) }
    // A new view model is built for each request, taking lineId and hasTwitter in that order from
    // the parameters the caller passes, e.g. parametersOf("L1", true).
    factory { (lineId: String?, hasTwitter: Boolean) -> LineDisruptionsViewModel(lineId, hasTwitter, get(), get(), get()) }
}
