/*
 * Decides, one start-up step at a time, which screen the app should show, returning a new fragment
 * when a step applies and null otherwise. Each step reads feature flags, boolean resources or
 * stored preferences, and the two MaasPro steps depend on whether a realm theme or realm name is
 * already saved.
 */
package com.`is`.android.views

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.calberio.core.feature.maaspro.MaasPro
import com.calberio.core.util.Feature
import com.calberio.core.util.getFragmentWithName
import com.calberio.core.util.hasFeature
import com.calberio.log.Timber
import com.calberio.repository.core.data.token.TokenRepository
import com.`is`.android.Contents
import com.`is`.android.Parameters
import com.`is`.android.R
import com.`is`.android.views.network.SubNetworksSelectionFragment
import com.`is`.android.views.start.ConfigurationFragment
import com.`is`.android.views.start.StartFlowHelper
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.java.KoinJavaComponent

open class StartFlowDelegateImpl(
    private val androidContext: Context,
    private val preferences: SharedPreferences,
) : StartFlowDelegate {

    override fun isDeviceAllowed(): Boolean {
        return super.isDeviceAllowed()
    }

    /**
     * Returns the authentication fragment only when no user is connected and both login resources
     * are true. With a connected user, hasAuthenticationFeature is false, so null comes back
     * whatever has_login_mandatory says. The token repository is fetched from the global Koin
     * container on each call.
     */
    override suspend fun tryShowingAuthenticationScreen(): NavigationFragment? {
        val resources = androidContext.resources
        val repository: TokenRepository = KoinJavaComponent.getKoin().get()
        val logged = repository.hasConnectedUser()
        val hasAuthenticationFeature = !logged &&
                resources.getBoolean(R.bool.has_login_feature)
        val hasAuthenticationMandatory = resources.getBoolean(R.bool.has_login_mandatory)

        Timber.d("logged : " + logged)
        Timber.d("hasAuth : " + hasAuthenticationFeature)
        Timber.d("shouldShowAuth : " + hasAuthenticationMandatory)
        return if (hasAuthenticationFeature && hasAuthenticationMandatory) {
            // Unlike the other steps, a failure to instantiate this class is not caught and
            // reaches the caller.
            Feature.Authentication.getMainClass(androidContext).java.newInstance() as NavigationFragment
        } else null
    }

    override fun tryShowingConfiguration(): NavigationFragment? {
        return if (!androidContext.hasFeature(MaasPro)) {
            null
        } else {
            val theme = preferences.getString("pref_realm_theme", null)
            // A saved theme means configuration is done, so the step is skipped.
            if (theme == null) ConfigurationFragment::class.java.newInstance() as NavigationFragment else null
        }
    }

    override fun tryShowingMaasProCode(): NavigationFragment? {
        return if (!androidContext.hasFeature(MaasPro)) {
            null
        } else {
            val realm = preferences.getString("pref_realm_name", null)
            if (realm == null) {
                // The company code fragment is looked up by class name, and if that fails the
                // exception is logged and the step is skipped.
                try {
                    getFragmentWithName("com.calberio.maaspro.ui.CompanyCodeFragment").newInstance() as NavigationFragment
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                }
            } else null
        }
    }

    override fun tryShowingOnBoarding(): NavigationFragment? {
        // Onboarding needs both a first launch and the onboarding feature, and missing either
        // gives null.
        return if (!StartFlowHelper.isFirstLaunch() || !androidContext.hasFeature(Feature.OnBoarding)) {
            null
        } else {
            try {
                getFragmentWithName("com.calberio.onboarding.ui.OnBoardingFragment").newInstance() as NavigationFragment
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
    }

    override fun tryShowingSubNetworkSelection(): NavigationFragment? {
        return when {
            // A null or empty stored sub-network list counts as nothing selected yet.
            Parameters.hasSubNetworks(androidContext) && Contents.get().subNetworkList.isNullOrEmpty() -> {
                SubNetworksSelectionFragment()
            }
            else -> null
        }
    }

    override fun initializeDefaultPreferences() {
        // The default is written only when the key is absent, so an existing user choice is kept,
        // and commit = true saves it synchronously.
        if (!preferences.contains("pref_display_all_accessibilities")) {
            preferences.edit(commit = true) { putBoolean("pref_display_all_accessibilities", true) }
        }
    }
}
