/*
 * Holds the string keys under which app flags, onboarding dates, banner ids, product filters and
 * trip settings are stored, so readers and writers share one spelling.
 */
package com.calberio.core.data.preferences

/**
 * Each value is the stored key itself: renaming a constant is harmless, but editing its string
 * leaves values saved earlier unreachable.
 */
object PreferenceKeys {
    const val ALERTING_SUBSCRIBER_ID_PREF = "alerting_subscriber_id_pref"

    /**
     * The stored string does not follow the constant's name, so look up saved data by the value
     * shown here.
     */
    const val SENT_TOKEN_TO_SERVER = "sent_toserver"
    const val FIRST_LAUNCH = "is_first_launch"

    const val SHOWN_ONBOARDING_DATE = "shown_onboarding_date"
    const val SHOWN_TICKETING_ONBOARDING_DATE = "shown_onboarding_ticketing_date"
    /**
     * Nothing here fixes the stored type; each caller's getter and putter must agree on it.
     */
    const val PREF_KEY_BANNED_BANNER_IDS_SET = "key_banned_banner_ids_set"
    const val PREF_KEY_SAVE_PRODUCT_FILTER = "pref_key_save_product_filter"

    // ----------------------------- SETTINGS ---------------------------------------------------------------
    const val PREF_REALM_NAME = "pref_realm_name"
    const val PREF_REALM_THEME = "pref_realm_theme"

    const val PREF_EXCLUDED_OPERATOR = "pref_excluded_operators"

    const val PREF_MAAS_PRO_PROFILE = "pref_maas_pro_profile"

    // walk speed
    const val PREF_WALK_SPEED = "pref_walk_speed"

    // bike speed
    const val PREF_BIKE_SPEED = "pref_bike_speed"

    const val PREF_WALK_DISTANCE = "pref_walk_distance"

    const val PREF_KEY_USE_SCHOOL_TRIP = "pref_use_school_trip"

    const val PREF_KEY_DISPLAY_AROUNDME_DISABLED_PEOPLE_ON_LAUNCH = "pref_display_for_disabled_aroundme_onlaunch"

    const val PREF_KEY_AVOID_TOLLS = "pref_avoid_tolls"
    const val PREF_KEY_DISPLAY_ACCESSIBILITIES = "pref_display_all_accessibilities"
    const val PREF_KEY_WHEELCHAIR = "pref_wheelchair"

    const val PREF_KEY_SCHOOL_GENERAL = "pref_school_lines_general"

    const val PREF_KEY_CRITERION = "pref_criterion"

    // Schedule filtering on disabled access ----------------------
    const val PREF_KEY_DISPLAY_SCHEDULES_DISABLED_PEOPLE = "pref_display_for_disabled_schedules"
}
