package com.`is`.android.helper

import com.calberio.model.core.data.network.AppNetworkManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Gives Java screens the app's network manager (a Koin single). */
class AppNetworkHolder : KoinComponent {
    val appNetwork: AppNetworkManager by inject()
}
