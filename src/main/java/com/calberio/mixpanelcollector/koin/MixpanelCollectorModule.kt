/*
 * Registers a single SDKTagDelegate under SDKTagManager's Mixpanel qualifier, built once by
 * MixPanelCollectorDelegateFactory and then shared.
 */
package com.calberio.mixpanelcollector.koin

import com.calberio.sdktagmanager.SDKTagDelegate
import com.calberio.sdktagmanager.SDKTagManager
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The Mixpanel tracker of SDKTagManager. */
val mixpanelCollectorModule = module {
    single<SDKTagDelegate>(named(SDKTagManager.mixpanelDelegateName), definition = MixPanelCollectorDelegateFactory)
}
