package com.`is`.android.domain.network

import android.content.Context
import com.`is`.android.ISApp
import com.`is`.android.Parameters

/**
 * The ids of the networks whose screens differ from the others', compared with the network the
 * app runs on (the network_id setting).
 */
object NetworkIds {
    const val STIF = 5
    const val STAR = 7
    const val ALESY = 21
    const val BOOGI_PARIS = 31
    const val VIANAVIGO = 35

    /** Networks whose stop areas are searched on the server rather than listed. */
    private val REMOTE_STOP_AREAS = setOf(STIF, VIANAVIGO)

    /** Networks whose app is a ride-sharing one. */
    private val RIDE_SHARING = setOf(BOOGI_PARIS)

    private fun current(context: Context = ISApp.appContext) = Parameters.getNetwork(context)

    @JvmStatic
    fun isStif(): Boolean = current() == STIF

    @JvmStatic
    fun isStif(context: Context): Boolean = current(context) == STIF

    @JvmStatic
    fun isStar(): Boolean = current() == STAR

    @JvmStatic
    fun isAlesy(): Boolean = current() == ALESY

    @JvmStatic
    fun isBoogiParis(): Boolean = current() == BOOGI_PARIS

    @JvmStatic
    fun isVianavigo(): Boolean = current() == VIANAVIGO

    @JvmStatic
    fun isRemoteStopAreas(): Boolean = current() in REMOTE_STOP_AREAS

    @JvmStatic
    fun isRideSharing(): Boolean = current() in RIDE_SHARING
}
