package com.`is`.android.views.base

/** Told when the device gains or loses connectivity. */
interface NetworkChanged {
    fun onNetworkChanged(hasConnectivity: Boolean)
}
