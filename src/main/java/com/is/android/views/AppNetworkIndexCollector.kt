/*
 * Keeps the app's network state in step with a flow: each emitted network becomes the manager's
 * current network and sets the JVM-wide default time zone, and only the first emission finishes
 * loading.
 */
package com.`is`.android.views

import com.calberio.model.core.data.network.AppNetwork
import java.util.TimeZone
import kotlinx.coroutines.flow.FlowCollector

class AppNetworkIndexCollector(private val model: MainActivityViewModel) : FlowCollector<AppNetwork> {
    private var index: Int = 0

    override suspend fun emit(value: AppNetwork) {
        // The post-increment gives the first emission 0; a negative value means the Int counter
        // has wrapped.
        val index = this.index++
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        val network = value
        this.model.appNetworkManager.updateCurrentNetwork(network)
        TimeZone.setDefault(TimeZone.getTimeZone(network.timeZone))
        // Only the first emitted network finishes the loading
        if (index == 0) this.model.finishLoadingNetwork(this.model.appNetworkManager.id)
    }
}
