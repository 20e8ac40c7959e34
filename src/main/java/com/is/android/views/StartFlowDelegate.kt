package com.`is`.android.views

import com.ncapdevi.fragnav.NavigationFragment

/**
 * Each tryShowing step returns the fragment to show, or null to skip it. The defaults skip every
 * step and allow the device.
 */
interface StartFlowDelegate {

    /**
     *  indicates if the application is allowed to be opened or not
     */
    fun isDeviceAllowed(): Boolean = true

    /**
     * Starts the authentication flow if the feature is enabled
     */
    suspend fun tryShowingAuthenticationScreen(): NavigationFragment? = null

    /**
     * Start the configuration flow if the MaasPro feature is enabled
     */
    fun tryShowingConfiguration(): NavigationFragment? = null

    fun tryShowingMaasProCode(): NavigationFragment? = null

    fun tryShowingOnBoarding(): NavigationFragment? = null

    /**
     * Starts the sub network selection flow, if the sub networks have to be selected by the user
     */
    fun tryShowingSubNetworkSelection(): NavigationFragment? = null

    /**
     * Has no default, so every implementation must supply it.
     */
    fun initializeDefaultPreferences()

    fun tryShowingCitySelection(): NavigationFragment? = null
}
