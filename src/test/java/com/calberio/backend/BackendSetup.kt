package com.calberio.backend

import android.preference.PreferenceManager
import com.calberio.repository.core.data.transport.NetworkRepository
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/** Points the app's server setting at this stand-in and loads the network it serves, as the tests' setup needs. */
fun BackendStub.pointTheAppHere(): Unit = runBlocking {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("KEY_ADDRESS_IP_CUSTOM_2", address).commit()
    val koin = GlobalContext.get()
    koin.get<AppNetworkManagerImpl>().updateCurrentNetwork(koin.get<NetworkRepository>().network.fresh(Unit))
}
