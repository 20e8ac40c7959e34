/*
 * Builds the Koin definition of an SDKTagDelegate: when Koin invokes this function object with a
 * scope, it reads the project token from string resources and wraps the default tag delegate,
 * context, user use case and dispatcher provider in a MixpanelDelegate.
 */
package com.calberio.mixpanelcollector.koin

import android.content.Context
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.mixpanelcollector.MixpanelDelegate
import com.calberio.mixpanelcollector.R
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdktagmanager.DefaultSDKTagDelegate
import com.calberio.sdktagmanager.SDKTagDelegate
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MixPanelCollectorDelegateFactory: (Scope, DefinitionParameters) -> SDKTagDelegate {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SDKTagDelegate {
        // Needs the Android context registered with Koin before this runs; the parameters argument
        // is never read.
        val projectToken = scope.androidContext().getString(R.string.mixpanel_token)
        return MixpanelDelegate(
            projectToken,
            scope.get<DefaultSDKTagDelegate>(),
            scope.get<Context>(),
            scope.get<GetUserUseCase>(),
            scope.get<CoroutinesDispatcherProvider>()
        )
    }
}
