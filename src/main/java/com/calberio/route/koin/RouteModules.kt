/*
 * Declares how Koin builds the trip search's pieces. A factory entry gives a new instance on each
 * lookup, a single entry gives one shared instance, and a viewModel entry gives a view model kept
 * for its owner. get() fills each constructor argument from other definitions, and getOrNull()
 * gives null when no definition exists.
 */
package com.calberio.route.koin

import com.calberio.route.domain.GetAvoidItemsUseCase
import com.calberio.route.domain.GetAvoidLinesRequestUseCase
import com.calberio.route.domain.GetAvoidStopsRequestUseCase
import com.calberio.route.domain.GetJourneyUseCase
import com.calberio.route.domain.GetSavedJourneyRequestUseCase
import com.calberio.route.domain.GetSettingsModesTripOptionsUseCase
import com.calberio.route.domain.RemoveAvoidLineUseCase
import com.calberio.route.domain.RemoveAvoidStopUseCase
import com.calberio.route.domain.SaveJourneyRequestUseCase
import com.calberio.route.domain.StartRoadMapUseCase
import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.route.ui.RouteViewModel
import com.calberio.route.ui.result.ResultViewModel
import com.calberio.route.ui.settings.OperatorModeSettingsViewModel
import com.calberio.core.utilities.uicomponents.data.SettingsJourneyModeOptions
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import com.calberio.feature.interop.auth.SaveUserPasses
import com.calberio.core.domain.NavigateToTripSearchFragmentUseCase
import com.calberio.route.domain.NavigateToRouteFragmentUseCase
import com.calberio.route.domain.SetAvoidDisruptionFlag
import com.calberio.route.domain.SetRouteRefreshFlag
import com.calberio.feature.interop.route.subscriptions.FetchTransitPasses
import com.calberio.repository.core.koin.retrofitService
import com.calberio.repository.route.DefaultTransitPassRepository
import com.calberio.repository.route.LocalTransitPassDataSource
import com.calberio.repository.route.TransitPassService
import com.calberio.route.domain.subscriptions.FetchSublevelTransitPasses
import com.calberio.repository.route.DefaultSaveUserPasses
import com.calberio.route.domain.subscriptions.SaveSubscriptions
import com.calberio.repository.route.DeviceUserUseCase
import com.calberio.route.domain.subscriptions.BuildTransitPassRoot
import com.calberio.route.domain.subscriptions.BuildTransitPassSet
import com.calberio.route.ui.subscriptions.SubscriptionsSublevelViewModel
import com.calberio.route.ui.subscriptions.SubscriptionsViewModel
import com.calberio.route.domain.subscriptions.ToggleAllSubscriptionsInCategory
import com.calberio.route.domain.subscriptions.ToggleSubscriptionState
import com.calberio.sdk.data.commons.BaseUrlString
import org.koin.dsl.module

/** The trip search's use cases and view models, loaded at the Application's start. */
val routeModule: Module = module {
    factory { GetJourneyUseCase(get(), get()) }
    factory { GetSavedJourneyRequestUseCase(get()) }
    factory { SaveJourneyRequestUseCase(get()) }
    factory { RemoveAvoidLineUseCase(get()) }
    factory { RemoveAvoidStopUseCase(get()) }
    factory { GetAvoidItemsUseCase(get()) }
    factory { GetAvoidLinesRequestUseCase(get()) }
    factory { GetAvoidStopsRequestUseCase(get()) }
    factory { GetSettingsModesTripOptionsUseCase(get()) }
    factory { StartRoadMapUseCase(get()) }
    // The itinerary is passed as a parameter by whoever looks this view model up; it is not
    // resolved from the module.
    viewModel { (itinerary: RouteTabs.Itinerary) -> ResultViewModel(get(), itinerary, get(), get()) }
    viewModel { RouteViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The mode option is a lookup parameter, and the other two arguments come from the module.
    viewModel { (option: SettingsJourneyModeOptions.ModeOption) -> OperatorModeSettingsViewModel(option, get(), get()) }
    // Adds the journey settings view model and the pass reset to this same module.
    journeySettingsDefinitions()
    // The pass service is built by retrofitService against the BaseUrlString.V3 value from the
    // graph.
    single<TransitPassService> { retrofitService(get<BaseUrlString.V3>()) }
    // The local data source is created here, inside the singleton, so only this repository holds
    // it.
    single { DefaultTransitPassRepository(get(), get(), LocalTransitPassDataSource(get())) }
    // FetchTransitPasses resolves to that same repository instance, so fetching passes goes
    // through the single repository created above.
    single<FetchTransitPasses> { get<DefaultTransitPassRepository>() }
    factory { ToggleSubscriptionState(get()) }
    factory { ToggleAllSubscriptionsInCategory(get(), get()) }
    factory { FetchSublevelTransitPasses(get()) }
    single<SaveUserPasses> { DefaultSaveUserPasses(get(), get()) }
    factory<NavigateToTripSearchFragmentUseCase> { NavigateToRouteFragmentUseCase() }
    // The full names pick the core interfaces as the bound types, because the names imported here
    // are the route classes that implement them.
    factory<com.calberio.core.domain.SetRouteRefreshFlag> { SetRouteRefreshFlag() }
    factory<com.calberio.core.domain.SetAvoidDisruptionFlag> { SetAvoidDisruptionFlag() }
    // the passes that the subscriptions switch on are the device's user's, so a save compares those
    factory { SaveSubscriptions(getOrNull(), DeviceUserUseCase(get())) }
    factory { BuildTransitPassSet() }
    factory { BuildTransitPassRoot(get(), get()) }
    // The types are spelt out so that each argument resolves to exactly that definition.
    viewModel { SubscriptionsViewModel(get<FetchTransitPasses>(), get<BuildTransitPassRoot>(), get<ToggleSubscriptionState>(), get<SaveSubscriptions>()) }
    // name and level come as lookup parameters; the four other arguments come from the module.
    viewModel { (name: String, level: Int) -> SubscriptionsSublevelViewModel(name, level, get(), get(), get(), get()) }
}
