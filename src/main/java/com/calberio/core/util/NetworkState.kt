/*
 * currentState answers once, by asking the connectivity service for the active network's
 * capabilities. Listen ties a default-network callback to a lifecycle: it registers the callback
 * on start and removes it on stop. On start it sets the current state, and it then posts a fresh
 * currentState on every gain or loss of a network.
 */
package com.calberio.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the device can reach the internet, now and as it changes. */
object NetworkState {

    /** True when the active network can reach the internet. */
    fun currentState(context: Context): Boolean {
        // No connectivity service, or no active network, counts as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the internet capability is read, not whether the network was validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Follows the connectivity while [lifecycle] is started: [networkLiveData] holds the current
     * state and each change.
     */
    class Listen(context: Context, lifecycle: Lifecycle) : LifecycleEventObserver {

        /**
         * The application context is used, so a listener built from an activity keeps no reference
         * to that activity.
         */
        private val appContext = context.applicationContext
        private val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        private val mutableNetworkLiveData = MutableLiveData<Boolean>()
        val networkLiveData: LiveData<Boolean> get() = mutableNetworkLiveData

        private val callback = object : ConnectivityManager.NetworkCallback() {
            // Network callbacks run off the main thread, hence postValue in update. Each callback
            // re-reads the whole state rather than using the network it is given.
            override fun onAvailable(network: Network) = update()
            override fun onLost(network: Network) = update()
        }

        init {
            lifecycle.addObserver(this)
        }

        private fun update() {
            mutableNetworkLiveData.postValue(currentState(appContext))
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // The value is set directly on start, so observers get a value at once, before
                    // any callback fires.
                    mutableNetworkLiveData.value = currentState(appContext)
                    manager?.registerDefaultNetworkCallback(callback)
                }
                // runCatching is used because unregistering a callback that was never registered
                // throws.
                Lifecycle.Event.ON_STOP -> runCatching { manager?.unregisterNetworkCallback(callback) }
                else -> Unit
            }
        }
    }
}
