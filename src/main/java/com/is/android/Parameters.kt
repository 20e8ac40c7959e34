package com.`is`.android

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager

/**
 * The app's configuration: the network it serves and the features it has, from its resources,
 * and the settings the user changes (demo mode, server address), from the default preferences.
 */
object Parameters {

    private const val PREF_DEMO_MODE = "is_in_demo_mode"
    private const val PREF_SERVER_ADDRESS = "KEY_ADDRESS_IP_CUSTOM_2"

    /** The id of the transport network the app serves. */
    @JvmStatic
    fun getNetwork(context: Context): Int = context.resources.getInteger(R.integer.network_id)

    @JvmStatic
    fun isDemoMode(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_DEMO_MODE, false)

    @JvmStatic
    fun isRidesharingMode(context: Context): Boolean = context.resources.getBoolean(R.bool.has_ridesharing_features)

    @JvmStatic
    fun hasRidesharingAndTransport(context: Context): Boolean =
        context.resources.getBoolean(R.bool.has_ridesharing_and_transport)

    @JvmStatic
    fun quickCreateAdView(context: Context): Boolean = context.resources.getBoolean(R.bool.quick_create_ad_view)

    @JvmStatic
    fun hasLoginFeature(context: Context): Boolean = context.resources.getBoolean(R.bool.has_login_feature)

    @JvmStatic
    fun hasSocialLoginFeature(context: Context): Boolean = context.resources.getBoolean(R.bool.has_social_login_feature)

    @JvmStatic
    fun hasAgeVerificationOnRegister(context: Context): Boolean =
        context.resources.getBoolean(R.bool.has_age_verification_on_register)

    @JvmStatic
    fun hasAlerting(context: Context): Boolean = context.resources.getBoolean(R.bool.has_alerting)

    @JvmStatic
    fun hasTimeSlotAlerting(context: Context): Boolean = context.resources.getBoolean(R.bool.has_time_slot_alerting)

    @JvmStatic
    fun hasSubNetworks(context: Context): Boolean = context.resources.getBoolean(R.bool.has_sub_networks)

    @JvmStatic
    fun hasNetworkPlans(context: Context): Boolean = context.resources.getBoolean(R.bool.has_network_plans)

    @JvmStatic
    fun hasGuiding(context: Context): Boolean = context.resources.getBoolean(R.bool.has_guiding)

    @JvmStatic
    fun hasBikeGuiding(context: Context): Boolean = context.resources.getBoolean(R.bool.has_bike_guiding)

    /** The names of the user fields the profile screen shows. */
    @JvmStatic
    fun getUserProfileInformation(context: Context): List<String> =
        context.resources.getStringArray(R.array.user_profile_information).toList()

    /** The server address: the one set in the settings, else the default one. */
    @JvmStatic
    fun getUserServerAddress(context: Context): String {
        val default = context.getString(R.string.server_address_default)
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_SERVER_ADDRESS, default) ?: default
    }

    /** The server address without its trailing slash, the default one stored when none is set yet. */
    @JvmStatic
    fun getOrConfigureAddress(context: Context): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (!preferences.contains(PREF_SERVER_ADDRESS)) {
            preferences.edit { putString(PREF_SERVER_ADDRESS, context.getString(R.string.server_address_default)) }
        }
        return getUserServerAddress(context).trimEnd('/')
    }

    /** Forgets what belonged to the user who deleted their account: demo mode ends. */
    @JvmStatic
    fun clearParametersOnUserDelete(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { remove(PREF_DEMO_MODE) }
    }
}
