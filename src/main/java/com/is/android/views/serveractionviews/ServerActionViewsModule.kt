package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.MaasRepository
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.core.koin.retrofitService
import com.calberio.repository.ridesharing.api.RidesharingServiceV3
import com.calberio.sdk.data.commons.BaseUrlString
import com.`is`.android.data.action.MaasActionRepository
import org.koin.dsl.module

/** The server actions of the items that the server describes: their repositories and the interop that feature modules call. */
val serverActionViewsModule = module {
    single(definition = CoreActionRepositoryDefinition)
    single { MaasActionRepository(get<MaasRepository>(), get<FusedLocationClient>(), get<AppNetworkManager>()) }
    single<RidesharingServiceV3> { retrofitService(get<BaseUrlString.V3>()) }
    factory(definition = RideSharingUserJourneyUseCaseDefinition)
    single(definition = RideSharingActionRepositoryDefinition)
    single(definition = ServerActionRepositoryDefinition)
    factory(definition = ActionInteropDefinition)
}
