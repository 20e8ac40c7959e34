/*
 * Lists every menu entry key and derives, for each key, the app features it depends on. Keys with
 * a numeric suffix have no fixed target and are resolved by getTarget through the MenuItemHandler.
 */
package com.`is`.android.views.menu.data.model

import com.calberio.core.feature.Ridesharing
import com.calberio.core.feature.qrcode.QrCode
import com.calberio.core.util.Feature

enum class MenuIdentifier {
    BIKE,
    BOOKINGS,
    CAR_SHARING,
    CGU,
    CONTACT,
    CREATE_TRIP,
    DISRUPTIONS,
    EVENTS,
    FAVORITES,
    FEEDBACK,
    HOME,
    HOTLINE,
    ITINERARY,
    LICENSES,
    LINES,
    LINKED_SERVICES,
    LOGGED_USER,
    MENU,
    NEWS,
    NOTIFICATIONS,
    NOTIFICATIONS_LEGACY,
    NOT_LOGGED_USER,
    ON_BOARDING,
    PARTNERS,
    PLAN,
    REPORT,
    RIDE_SHARING,
    ROCKET,
    SCHEDULES,
    SETTINGS,
    TRAFFIC_INFO,
    TRIPS,
    TICKETING,
    TICKETING_BUY,
    TICKETING_EXTERNAL,
    TICKETING_SMS,
    TICKETING_SUB_NETWORK,
    TICKETING_USE,
    TIMESHEET,
    TRANSPORT_ON_DEMAND,
    USEFUL_LINKS,
    MARKETPLACE_HOME,
    MARKETPLACE_BUY,
    MAAS_PRO_USER_MOBILITY,

    //ACCOUNT
    USER_INFO,
    USER_PHONE,
    USER_PASSWORD,
    PAYMENT_CREDIT_CARD,

    // Targets provided by the MenuItemHandler
    CONTACT_18,
    CONTACT_43,
    HOME_11,
    HOME_21,
    HOME_36,
    MOVE_IN_SACLAY_28,
    NOT_LOGGED_USER_18,
    NOTIFICATIONS_43,
    TICKETING_3,
    TICKETING_15,
    TICKETING_18,
    TICKETING_39,
    TICKETING_42,
    TICKETING_46,
    TRIPS_43;

    /**
     * Concatenates one list per feature group, in the order of the when blocks, so a key can
     * collect several features: BOOKINGS gives [Authentication, Maas] and HOME gives
     * [HomeAroundMe]. A key with no feature, such as MENU, yields an empty list, which takeIf
     * turns into null, so null means the key has no linked feature.
     */
    fun linkedFeatures(): List<Feature.FeatureInfo>? = (when (this) {
        RIDE_SHARING, LINKED_SERVICES, BOOKINGS -> listOf(Feature.Authentication)
        else -> listOf()
    } + when (this) {
        HOME, ITINERARY -> listOf(Feature.HomeAroundMe)
        else -> listOf()
    } + when (this) {
        LINKED_SERVICES, BOOKINGS -> listOf(Feature.Maas)
        else -> listOf()
    } + when (this) {
        TICKETING, TICKETING_BUY, TICKETING_SUB_NETWORK, TICKETING_USE -> listOf(Feature.Eticketing)
        else -> listOf()
    } + when (this) {
        TICKETING_SMS -> listOf(Feature.SmsEticketing)
        else -> listOf()
    } + when (this) {
        NOTIFICATIONS_LEGACY -> listOf(Ridesharing)
        else -> listOf()
    } + when (this) {
        REPORT -> listOf(QrCode)
        else -> listOf()
    } + when (this) {
        ON_BOARDING -> listOf(Feature.OnBoarding)
        else -> listOf()
    }).takeIf { it.isNotEmpty() }
}
