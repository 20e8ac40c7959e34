/*
 * Wires the BI collector into Koin. Events enter BITagStore through SendTagsBIUseCase and leave it
 * through SyncTagBIUseCase, while BIDelegate is registered as SDKTagManager's BI delegate.
 */
package com.calberio.bicollector.koin

import com.calberio.bicollector.BIDelegate
import com.calberio.bicollector.data.BIService
import com.calberio.bicollector.data.BITagStore
import com.calberio.bicollector.usecases.SendTagsBIUseCase
import com.calberio.bicollector.usecases.SyncTagBIUseCase
import com.calberio.repository.core.koin.retrofitService
import com.calberio.sdk.data.commons.BaseUrlString
import com.calberio.sdktagmanager.SDKTagDelegate
import com.calberio.sdktagmanager.SDKTagManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The BI collector: the kept events, the BI server, and the BI tracker of SDKTagManager. */
val biCollectorModule = module {
    // A single store, so its @Synchronized methods all lock the same instance.
    single { BITagStore(androidContext()) }
    // The networks/{networkId}/bi/tags path is relative to the V3 base URL.
    single<BIService> { retrofitService(get<BaseUrlString.V3>()) }
    // Use cases are created fresh on each request; only the store and service are shared.
    factory { SendTagsBIUseCase(get()) }
    factory { SyncTagBIUseCase(get(), get(), get()) }
    // The name keeps this SDKTagDelegate apart from other bindings of the same type.
    single<SDKTagDelegate>(named(SDKTagManager.biDelegateName)) { BIDelegate(androidContext(), get(), get(), get()) }
}
