/*
 * Wires the network plans feature for Koin. The remote data source and the repository are
 * singletons, so every use case reads the same plans store. Each injection of a use case builds a
 * new one, and the three plans view models take their dependencies from the graph.
 */
package com.calberio.feature.transport.networkplans.koin

import com.calberio.feature.transport.networkplans.domain.DefaultGetPlansBySourceUseCase
import com.calberio.feature.transport.networkplans.domain.GetPlanDataUseCase
import com.calberio.feature.transport.networkplans.domain.GetPlansBySourceAndNameUseCase
import com.calberio.feature.transport.networkplans.domain.GetPlansBySourceUseCase
import com.calberio.feature.transport.networkplans.domain.GetPlansFromNetworkUseCase
import com.calberio.feature.transport.networkplans.ui.NetworkPlansTabViewModel
import com.calberio.feature.transport.networkplans.ui.NetworkPlansViewModel
import com.calberio.feature.transport.networkplans.ui.NetworkSchematicPlanViewModel
import com.calberio.model.core.data.plans.PlanInfo
import com.calberio.repository.core.data.transport.networkplans.NetworkPlanRepository
import com.calberio.repository.core.data.transport.networkplans.RemoteNetworkPlanDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The network's maps: their list by source and category, their files, and the plans screens. */
val networkPlansModule = module {
    // Its three arguments are resolved by type, so each must be bound in some loaded module.
    single { RemoteNetworkPlanDataSource(get(), get(), get()) }
    // One repository for the app, so its plans store and cache are shared by the use cases below.
    single { NetworkPlanRepository(get()) }
    factory { DefaultGetPlansBySourceUseCase(get()) }
    // The interface resolves through the factory above, so both the interface and the concrete
    // class can be injected, each time as a new instance.
    factory<GetPlansBySourceUseCase> { get<DefaultGetPlansBySourceUseCase>() }
    factory { GetPlansBySourceAndNameUseCase(get()) }
    factory { GetPlansFromNetworkUseCase(get()) }
    factory { GetPlanDataUseCase(get()) }
    // Source and optional name must be passed as parameters in this order; NetworkPlansFragment
    // does so with parametersOf(source, name). The other five arguments come from the graph.
    viewModel { (source: PlanInfo.Source, name: String?) -> NetworkPlansViewModel(source, name, get(), get(), get(), get(), get()) }
    viewModel { NetworkPlansTabViewModel(get()) }
    viewModel { NetworkSchematicPlanViewModel(get()) }
}
