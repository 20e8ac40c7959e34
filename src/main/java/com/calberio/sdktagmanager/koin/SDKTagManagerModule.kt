package com.calberio.sdktagmanager.koin

import com.calberio.sdktagmanager.DefaultSDKTagDelegate
import com.calberio.sdktagmanager.SDKTagDelegate
import com.calberio.sdktagmanager.SDKTagManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The tag manager, with each tracker that a module of the app registers under its name; a tracker
 * that can't be made is left out.
 */
val sdkTagManagerModule = module {
    single { DefaultSDKTagDelegate(androidContext()) }
    single {
        SDKTagManager(
            delegate(SDKTagManager.xitiDelegateName),
            delegate(SDKTagManager.xitiTicketingDelegateName),
            delegate(SDKTagManager.mixpanelDelegateName),
            delegate(SDKTagManager.biDelegateName),
            getOrNull()
        )
    }
}

private fun Scope.delegate(name: String): SDKTagDelegate? =
    runCatching { getOrNull<SDKTagDelegate>(named(name)) }.getOrNull()
