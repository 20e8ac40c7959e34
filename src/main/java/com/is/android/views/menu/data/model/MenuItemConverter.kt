/*
 * Resolves a menu key into a MenuTarget, then can replace its navigation with an external intent.
 * Most keys map straight to a MenuTargets member, and some of these are built with the Context.
 * Numbered keys ask the MenuItemHandler, and ROCKET throws. When an override is given, the
 * resolved target is copied into a plain NAVIGATE target that carries the override's intent, so
 * the override wins over whatever the key mapped to.
 */
package com.`is`.android.views.menu.data.model

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.calberio.sdk.data.commons.getAppStoreIntent
import com.`is`.android.views.menu.MenuItemHandler

import com.`is`.android.views.menu.data.model.MenuIdentifier.*

fun MenuIdentifier.getTarget(context: Context, handler: MenuItemHandler, overrideType: OverrideType?) = when (this) {
    MENU -> MenuTargets.menu
    // ROCKET has no target, and reaching this branch throws IllegalStateException, so callers must
    // filter it out beforehand.
    ROCKET -> error("Nothing to do")
    TRIPS -> MenuTargets.trips
    LINES -> MenuTargets.lines
    ITINERARY -> MenuTargets.itinerary
    NOTIFICATIONS -> MenuTargets.notifications
    SETTINGS -> MenuTargets.settings(context)
    HOME -> MenuTargets.home
    SCHEDULES -> MenuTargets.schedules
    DISRUPTIONS -> MenuTargets.disruptions
    NEWS -> MenuTargets.news
    FEEDBACK -> MenuTargets.feedback(context)
    USEFUL_LINKS -> MenuTargets.usefulLinks(context)
    CONTACT -> MenuTargets.contact(context)
    HOTLINE -> MenuTargets.hotline
    PARTNERS -> MenuTargets.partners
    LICENSES -> MenuTargets.licenses
    CGU -> MenuTargets.cgu
    RIDE_SHARING -> MenuTargets.rideSharing
    BIKE -> MenuTargets.bike
    CAR_SHARING -> MenuTargets.carSharing
    TRANSPORT_ON_DEMAND -> MenuTargets.transportOnDemand
    LINKED_SERVICES -> MenuTargets.linkedServices(context)
    BOOKINGS -> MenuTargets.bookings
    CREATE_TRIP -> MenuTargets.createTrip
    PLAN -> MenuTargets.plan
    FAVORITES -> MenuTargets.favorites(context)
    ON_BOARDING -> MenuTargets.onBoarding
    EVENTS -> MenuTargets.events
    TIMESHEET -> MenuTargets.timeSheet
    TRAFFIC_INFO -> MenuTargets.trafficInfo
    REPORT -> MenuTargets.report
    MARKETPLACE_HOME -> MenuTargets.marketplaceHome
    MARKETPLACE_BUY -> MenuTargets.marketplaceBuy
    NOTIFICATIONS_LEGACY -> MenuTargets.notificationsLegacy
    TICKETING -> MenuTargets.ticketing
    TICKETING_BUY -> MenuTargets.ticketingBuy
    TICKETING_EXTERNAL -> MenuTargets.ticketingExternal
    TICKETING_USE -> MenuTargets.ticketingUse
    TICKETING_SMS -> MenuTargets.ticketingSms
    TICKETING_SUB_NETWORK -> MenuTargets.ticketingSubNetwork
    LOGGED_USER -> MenuTargets.registeredUser
    NOT_LOGGED_USER -> MenuTargets.getUnregisteredUser(context)
    USER_INFO -> MenuTargets.userInformations
    USER_PHONE -> MenuTargets.userPhone
    USER_PASSWORD -> MenuTargets.userPassword
    PAYMENT_CREDIT_CARD -> MenuTargets.maasCreditCard
    MAAS_PRO_USER_MOBILITY -> MenuTargets.maasUserSwitchProfile
    // These keys depend on the handler; a null from canHandleDisplay makes the !! throw
    // NullPointerException, so they must only arrive here when the handler supports them.
    CONTACT_18,
    CONTACT_43,
    HOME_11,
    HOME_21,
    HOME_36,
    MOVE_IN_SACLAY_28,
    NOT_LOGGED_USER_18,
    NOTIFICATIONS_43,
    TICKETING_15,
    TICKETING_18,
    TICKETING_3,
    TICKETING_39,
    TICKETING_42,
    TICKETING_46,
    TRIPS_43 -> handler.canHandleDisplay(this)!!
}.let { target ->
    overrideType?.let { o ->
        val intent = o.webUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
            ?: o.appUrl?.let { getAppStoreIntent(it) }
            ?: error("Type should have web or app url")

        // The web URL is tried before the app URL, and an override with neither throws. Fragment
        // and startActivityForResult are cleared so that only the new intent drives navigation.
        // Without an override, the target passes through unchanged.
        target.copy(
            action = MenuTarget.Action.NAVIGATE,
            fragment = null,
            startActivityForResult = null,
            intentNavigation = MenuTarget.IntentNavigation(intent)
        )
    } ?: target
}
