package com.calberio.backend

import android.os.Looper
import android.preference.PreferenceManager
import com.calberio.repository.core.data.transport.NetworkRepository
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Points the app's server setting at this stand-in and loads the network it serves, as the tests' setup needs. */
fun BackendStub.pointTheAppHere(): Unit = runBlocking {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("KEY_ADDRESS_IP_CUSTOM_2", address).commit()
    val koin = GlobalContext.get()
    koin.get<AppNetworkManagerImpl>().updateCurrentNetwork(koin.get<NetworkRepository>().network.fresh(Unit))
}

/** Waits until [done] while the main looper runs what is posted to it, as the app's main thread would (Retrofit answers there). */
fun idleMainLooperUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Runs [block] in a coroutine on the main thread, as the app does, and waits for its end. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> onMainLooper(block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.Main.immediate).async(block = block)
    idleMainLooperUntil { result.isCompleted }
    return result.getCompleted()
}
