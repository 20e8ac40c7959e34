/*
 * Defines the app's menu and bottom-bar entries as MenuTarget values. Each entry pairs an icon, a
 * title, an action, an optional fragment or activity destination, and an optional analytics tag.
 * Entries that need no runtime input are lazy properties: each is built on first access, and the
 * same instance is returned on later reads. Entries whose icon depends on the menu configuration
 * version are functions that read that integer resource through the given Context and build a new
 * MenuTarget on every call. Fragments from other modules are located by their fully qualified
 * class name, while fragments in this app are referenced by class literal.
 */
package com.`is`.android.views.menu.data.model

import android.content.Context
import com.calberio.core.util.Feature
import com.calberio.core.util.getActivityWithName
import com.calberio.core.util.getFragmentWithName
import com.calberio.model.core.data.type.StringResource
import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.events.XitiChapters
import com.calberio.sdktagmanager.tags.BaseTag
import com.`is`.android.R
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.views.accountforwardmenu.MenuFragmentDispatcher
import com.`is`.android.views.disruptions.GeneralNetworkTrafficTabFragment
import com.`is`.android.views.favorites.FavoriteTabFragment
import com.`is`.android.views.notification.NotificationFragment
import com.`is`.android.views.othermodes.OtherModesTabFragment
import com.`is`.android.views.plans.NetworkPlansDispatcher
import com.`is`.android.views.ridesharing.RidesharingFragment
import com.`is`.android.views.schedules.SchedulesTabFragment
import com.`is`.android.views.settings.general.SettingsFragment
import com.`is`.android.views.settings.licences.LicensesFragment
import com.`is`.android.views.usefullinks.UsefulLinkFragment

/**
 * Being a Kotlin object, one shared instance keeps every lazy value for the life of the process.
 * The lazy delegates use the default synchronized mode, so concurrent first reads build an entry
 * only once. If an initializer throws, lazy stores nothing, and the next read runs the initializer
 * again.
 */
object MenuTargets {

    /**
     * Targets the same fragment class as userInformations. The two differ only in icon, title and
     * the bundle from Feature.Authentication.Main.Bundles passed to the fragment. A null tag means
     * no event name is attached to this entry.
     */
    val userPassword by lazy {
        MenuTarget(
            icon = R.drawable.ic_safety,
            title = StringResource(R.string.menu_item_my_password),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.authentication.ui.keycloak.KeycloakUserProfileFragment").kotlin,
                bundle = Feature.Authentication.Main.Bundles.keycloakUserProfileUserPassword()
            ),
            tag = null
        )
    }

    val userInformations by lazy {
        MenuTarget(
            icon = R.drawable.ic_personal_info,
            title = StringResource(R.string.menu_item_my_infos),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.authentication.ui.keycloak.KeycloakUserProfileFragment").kotlin,
                bundle = Feature.Authentication.Main.Bundles.keycloakUserProfileUserInfos()
            ),
            tag = null
        )
    }

    /**
     * A function rather than a lazy value, because the destination class comes from
     * Feature.Authentication.getMainClass, which needs a Context. Each call builds a fresh target,
     * and the icon is null.
     */
    fun getUnregisteredUser(context: Context) = MenuTarget(
        icon = null,
        title = StringResource(R.string.nav_register),
        action = MenuTarget.Action.NAVIGATE,
        fragment = MenuTarget.FragmentNavigation(
            clazz = Feature.Authentication.getMainClass(context)
        ),
        tag = Events.MENU_LOGIN.value
    )

    /**
     * The title is a literal string, not a string resource, so it does not follow the device
     * language. Like the unregistered entry, it has no icon, and it carries the MENU_ACCOUNT
     * event.
     */
    val registeredUser by lazy {
        MenuTarget(
            icon = null,
            title = StringResource("--"),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.authentication.ui.profile.display.UserProfileTabFragment").kotlin
            ),
            tag = Events.MENU_ACCOUNT.value
        )
    }

    /**
     * Bookings screen, resolved by class name and tagged with the BOOK_BOTTOM event.
     */
    val bookings by lazy {
        MenuTarget(
            icon = R.drawable.ic_menu_bookings,
            title = StringResource(R.string.maas_bookings_title),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.maas.booking.ui.BookingsFragment").kotlin,
            ),
            tag = Events.BOOK_BOTTOM.value
        )
    }

    val userPhone by lazy {
        MenuTarget(
            icon = R.drawable.ic_phone_black_24dp,
            title = StringResource(R.string.menu_item_my_phone),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.authentication.ui.profile.phone.UpdatePhoneFragment").kotlin
            ),
            tag = null
        )
    }

    /**
     * Has a literal title, a null icon and a null tag, so any visible label or tracking for this
     * entry must come from whoever displays it.
     */
    val maasUserSwitchProfile by lazy {
        MenuTarget(
            icon = null,
            title = StringResource(""),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.maaspro.ui.profil.ProfileFragment").kotlin
            ),
            tag = null
        )
    }

    /**
     * Action NONE with no fragment, so this target carries no destination. Whoever receives it
     * must decide what a tap does.
     */
    val timeSheet by lazy {
        MenuTarget(
            icon = R.drawable.ic_menu_time_sheet,
            title = StringResource(R.string.menu_item_timesheet),
            action = MenuTarget.Action.NONE,
            tag = null,
        )
    }

    /**
     * Same shape as timeSheet: action NONE and no destination, only an icon and a title.
     */
    val news by lazy {
        MenuTarget(
            icon = R.drawable.ic_menu_news,
            title = StringResource(R.string.menu_item_news),
            action = MenuTarget.Action.NONE,
            tag = null,
        )
    }

    /**
     * Shares its itemId and fragment class with trafficInfo. Only the title and tag differ:
     * TRAFFIC_BURGER here, TRAFIC_BOTTOM there.
     */
    val disruptions by lazy {
        MenuTarget(
            itemId = R.id.navigation_disruptions,
            icon = R.drawable.ic_bottom_disruptions,
            title = StringResource(R.string.menu_item_disruption),
            fragment = MenuTarget.FragmentNavigation(
                clazz = GeneralNetworkTrafficTabFragment::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.TRAFFIC_BURGER.value
        )
    }

    /**
     * Shares its itemId, fragment class and HOME_BOTTOM tag with itinerary; only the icon and
     * title differ. Any lookup by itemId can therefore match either entry.
     */
    val home by lazy {
        MenuTarget(
            itemId = R.id.navigation_home,
            icon = R.drawable.ic_bottom_home,
            title = StringResource(R.string.bottom_bar_item_home),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.homearoundme.ui.home.HomeFragment").kotlin,
            ),
            tag = Events.HOME_BOTTOM.value
        )
    }

    /**
     * Schedules and lines both open SchedulesTabFragment with the HOUR_BOTTOM tag, differing only
     * in icon and title.
     */
    val schedules by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_schedules,
            title = StringResource(R.string.bottom_bar_item_schedules),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = SchedulesTabFragment::class,
            ),
            tag = Events.HOUR_BOTTOM.value
        )
    }

    /**
     * See schedules: same destination and tag, with a different icon and title.
     */
    val lines by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_lines,
            title = StringResource(R.string.bottom_bar_item_lines),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = SchedulesTabFragment::class,
            ),
            tag = Events.HOUR_BOTTOM.value
        )
    }

    /**
     * Ride-sharing ad creation, resolved by class name. It carries no analytics tag.
     */
    val createTrip by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_create_trip,
            title = StringResource(R.string.menu_item_create_route),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.ridesharing.ui.ads.CreateAdMenuFragment").kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = null,
        )
    }

    /**
     * The user's journeys in the ride-sharing module, resolved by class name and untagged.
     */
    val trips by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_trips,
            title = StringResource(R.string.bottom_bar_item_trips),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.ridesharing.ui.UserJourneysTabMenuFragment").kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = null,
        )
    }

    /**
     * Same icon, title and NOTIF_BOTTOM tag as notifications, but it opens a ride-sharing fragment
     * resolved by name and sets no itemId.
     */
    val notificationsLegacy by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_alerts,
            title = StringResource(R.string.bottom_bar_item_notifications_title),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.ridesharing.ui.notifications.NotificationsFragment").kotlin,
            ),
            tag = Events.NOTIF_BOTTOM.value
        )
    }

    /**
     * The only notification entry with an itemId, pointing at this app's NotificationFragment.
     */
    val notifications by lazy {
        MenuTarget(
            itemId = R.id.navigation_notification,
            icon = R.drawable.ic_bottom_alerts,
            title = StringResource(R.string.bottom_bar_item_notifications_title),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = NotificationFragment::class,
            ),
            tag = Events.NOTIF_BOTTOM.value
        )
    }

    /**
     * Of the five ticketing entries, only this one and ticketingBuy set an itemId. All five share
     * the TICKETING_BOTTOM tag, so the tag alone does not tell them apart.
     */
    val ticketing by lazy {
        MenuTarget(
            itemId = R.id.navigation_ticketing,
            icon = R.drawable.ic_bottom_etickets,
            title = StringResource(R.string.nav_eticket),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.android.eticketing.ui.home.EticketingHomeFragment").kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.TICKETING_BOTTOM.value
        )
    }

    /**
     * Sub-network ticketing screen. It uses the same icon, title and tag as ticketing but sets no
     * itemId.
     */
    val ticketingSubNetwork by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_etickets,
            title = StringResource(R.string.nav_eticket),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.android.eticketing.ui.subnetwork.EticketingSubNetworkFragment").kotlin
            ),
            tag = Events.TICKETING_BOTTOM.value
        )
    }

    /**
     * Ticket purchase screen, with its own itemId and the buy icon.
     */
    val ticketingBuy by lazy {
        MenuTarget(
            itemId = R.id.navigation_buy_ticketing,
            icon = R.drawable.ic_bottom_buy_etickets,
            title = StringResource(R.string.buy),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.android.eticketing.ui.buys.BuyTicketsFragment").kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.TICKETING_BOTTOM.value
        )
    }

    /**
     * SMS ticket home screen from a separate module, resolved by class name.
     */
    val ticketingSms by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_etickets,
            title = StringResource(R.string.bottom_bar_sms_ticket),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.eticketingsms.ui.home.EticketingSmsHomeFragment").kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.TICKETING_BOTTOM.value
        )
    }

    /**
     * Same icon, title and tag as ticketing, but it opens the portfolio container fragment instead
     * of the ticketing home.
     */
    val ticketingUse by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_etickets,
            title = StringResource(R.string.nav_eticket),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.android.eticketing.ui.home.PortfolioContainerFragment").kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.TICKETING_BOTTOM.value
        )
    }

    /**
     * Marketplace home, untagged. It reuses the home bottom-bar icon without an itemId.
     */
    val marketplaceHome by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_home,
            action = MenuTarget.Action.NAVIGATE,
            title = StringResource(R.string.home),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.marketplace.home.ui.MarketplaceHomeFragment").kotlin
            ),
            tag = null
        )
    }

    /**
     * Marketplace catalog, untagged. It shares its icon and buy title with ticketingBuy.
     */
    val marketplaceBuy by lazy {
        MenuTarget(
            icon = R.drawable.ic_bottom_buy_etickets,
            action = MenuTarget.Action.NAVIGATE,
            title = StringResource(R.string.buy),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.marketplace.catalog.ui.MarketplaceCatalogFragment").kotlin
            ),
            tag = null
        )
    }

    /**
     * Action NONE with no destination, like the other external entries here.
     */
    val ticketingExternal by lazy {
        MenuTarget(
            icon = R.drawable.ic_ticket,
            title = StringResource(R.string.menu_item_ticketing),
            action = MenuTarget.Action.NONE,
            tag = null,
        )
    }

    /**
     * See disruptions: same itemId and fragment class, but with the bottom-bar title and the
     * TRAFIC_BOTTOM tag.
     */
    val trafficInfo by lazy {
        MenuTarget(
            itemId = R.id.navigation_disruptions,
            icon = R.drawable.ic_bottom_disruptions,
            title = StringResource(R.string.bottom_bar_item_info_traffic),
            fragment = MenuTarget.FragmentNavigation(
                clazz = GeneralNetworkTrafficTabFragment::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.TRAFIC_BOTTOM.value
        )
    }

    /**
     * Action NONE with no destination; it shares its generic icon with the onboarding, terms and
     * licenses entries.
     */
    val partners by lazy {
        MenuTarget(
            icon = R.drawable.ic_home_black_24dp,
            title = StringResource(R.string.menu_item_partners),
            action = MenuTarget.Action.NONE,
            tag = null
        )
    }

    /**
     * Onboarding flow, resolved by class name and untagged.
     */
    val onBoarding by lazy {
        MenuTarget(
            icon = R.drawable.ic_home_black_24dp,
            title = StringResource(R.string.menu_item_onboarding),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.onboarding.ui.OnBoardingFragment").kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = null
        )
    }

    /**
     * The TERMS_OF_USE action with no fragment, so this target names no destination of its own.
     */
    val cgu by lazy {
        MenuTarget(
            icon = R.drawable.ic_home_black_24dp,
            title = StringResource(R.string.menu_item_cgu),
            action = MenuTarget.Action.TERMS_OF_USE,
            tag = null
        )
    }

    /**
     * Opens this app's LicensesFragment by class literal.
     */
    val licenses by lazy {
        MenuTarget(
            icon = R.drawable.ic_home_black_24dp,
            title = StringResource(R.string.menu_item_acknowlegments),
            fragment = MenuTarget.FragmentNavigation(
                clazz = LicensesFragment::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = null
        )
    }

    /**
     * Action NONE with no destination.
     */
    val bike by lazy {
        MenuTarget(
            icon = R.drawable.ic_menu_bike,
            title = StringResource(R.string.menu_item_bike),
            action = MenuTarget.Action.NONE,
            tag = null
        )
    }

    /**
     * Titled as car sharing but opens OtherModesTabFragment, so changing that fragment affects
     * this entry.
     */
    val carSharing by lazy {
        MenuTarget(
            icon = R.drawable.ic_menu_carsharing,
            title = StringResource(R.string.menu_item_carsharing),
            fragment = MenuTarget.FragmentNavigation(
                clazz = OtherModesTabFragment::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = null
        )
    }

    /**
     * Action NONE with no destination.
     */
    val transportOnDemand by lazy {
        MenuTarget(
            icon = R.drawable.ic_tod,
            title = StringResource(R.string.menu_item_transport_on_demand),
            action = MenuTarget.Action.NONE,
            tag = null
        )
    }

    /**
     * The class name comes from the Feature.Eticketing.CARD_FRAGMENT constant instead of an inline
     * string, so renaming the card fragment means updating that constant.
     */
    val maasCreditCard by lazy {
        MenuTarget(
            icon = R.drawable.ic_cb_outline,
            title = StringResource(R.string.menu_item_my_credit_card),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName(Feature.Eticketing.CARD_FRAGMENT).kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = null
        )
    }

    /**
     * The only entry using startActivityForResult instead of a fragment. The bundle stores the
     * string resource id (an Int), not the resolved text, under INTENT_BARCODE_RES_TITLE. The code
     * that receives the activity result must match requestCode 3001 to recognise the scan.
     */
    val report by lazy {
        MenuTarget(
            icon = R.drawable.ic_menu_report,
            title = StringResource(R.string.menu_item_report),
            action = MenuTarget.Action.NAVIGATE,
            startActivityForResult = MenuTarget.ActivityNavigation(
                clazz = getActivityWithName("com.calberio.feature.barcode.BarcodeScanningActivity").kotlin,
                bundle = bundleOf("INTENT_BARCODE_RES_TITLE" to R.string.reporting_scan_qrcode),
                requestCode = 3001
            ),
            tag = Events.MENU_REPORT.value
        )
    }

    /**
     * Opens this app's RidesharingFragment by class literal and is untagged.
     */
    val rideSharing by lazy {
        MenuTarget(
            icon = R.drawable.ic_ridesharing_fixed,
            title = StringResource(R.string.nav_carpooling),
            fragment = MenuTarget.FragmentNavigation(
                clazz = RidesharingFragment::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = null
        )
    }

    /**
     * Resolved by class name like the other external screens, wrapped as a fragment destination.
     */
    val events by lazy {
        MenuTarget(
            icon = R.drawable.ic_event_black_24dp,
            title = StringResource(R.string.menu_events),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.ridesharing.legacy.events.EventsTabView").kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = null
        )
    }

    /**
     * Bottom-bar menu entry. Its destination is MenuFragmentDispatcher rather than a concrete menu
     * screen.
     */
    val menu by lazy {
        MenuTarget(
            itemId = R.id.navigation_menu,
            icon = R.drawable.ic_bottom_menu,
            title = StringResource(R.string.bottom_bar_item_menu),
            fragment = MenuTarget.FragmentNavigation(
                clazz = MenuFragmentDispatcher::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.MENU_BOTTOM.value
        )
    }

    /**
     * Uses navigation_home and HomeFragment, the same as home, with the itinerary icon and title.
     */
    val itinerary by lazy {
        MenuTarget(
            itemId = R.id.navigation_home,
            icon = R.drawable.ic_bottom_itinerary,
            title = StringResource(R.string.bottom_bar_item_itinerary),
            action = MenuTarget.Action.NAVIGATE,
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.homearoundme.ui.home.HomeFragment").kotlin,
            ),
            tag = Events.HOME_BOTTOM.value
        )
    }

    /**
     * The CALL action with no fragment and no phone number, so whoever receives it must supply the
     * number to dial.
     */
    val hotline by lazy {
        MenuTarget(
            icon = R.drawable.ic_icon_support_24dp,
            title = StringResource(R.string.menu_item_hotline),
            action = MenuTarget.Action.CALL,
            tag = null
        )
    }

    /**
     * Opens NetworkPlansDispatcher rather than a specific plan screen, tagged with PLAN_BURGER.
     */
    val plan by lazy {
        MenuTarget(
            icon = R.drawable.ic_menu_plan,
            title = StringResource(R.string.menu_item_plans),
            fragment = MenuTarget.FragmentNavigation(
                clazz = NetworkPlansDispatcher::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.PLAN_BURGER.value
        )
    }

    /**
     * Every function below follows the same pattern. It reads
     * R.integer.menu_configuration_version, picks the v1 icon for 1 and the v2 icon for 2, and
     * throws IllegalStateException for any other value. Calling it with a resource set to 3 fails
     * before any MenuTarget is built.
     */
    fun favorites(context: Context): MenuTarget {
        // For example, a value of 2 selects ic_menu_heart_outline here.
        val icon = when (context.resources.getInteger(R.integer.menu_configuration_version)) {
            1 -> R.drawable.ic_menu_fav
            2 -> R.drawable.ic_menu_heart_outline
            else -> throw IllegalStateException("Unknown menu version")
        }
        return MenuTarget(
            icon = icon,
            title = StringResource(R.string.menu_item_favorites),
            fragment = MenuTarget.FragmentNavigation(
                clazz = FavoriteTabFragment::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.FAVORITES_BURGER.value
        )
    }

    /**
     * The icon follows the menu version; the destination is the services fragment, resolved by
     * class name.
     */
    fun linkedServices(context: Context): MenuTarget {
        val icon = when (context.resources.getInteger(R.integer.menu_configuration_version)) {
            1 -> R.drawable.ic_menu_services
            2 -> R.drawable.ic_menu_services_v2
            else -> throw IllegalStateException("Unknown menu version")
        }
        return MenuTarget(
            icon = icon,
            title = StringResource(R.string.menu_item_providers),
            fragment = MenuTarget.FragmentNavigation(
                clazz = getFragmentWithName("com.calberio.maas.ui.services.ServicesFragment").kotlin
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.MENU_SERVICES.value
        )
    }

    /**
     * Shares its icons with contact but uses action NONE and no destination. Its tag is the
     * XitiChapters SURVEY value rather than an Events value.
     */
    fun feedback(context: Context): MenuTarget {
        val icon = when (context.resources.getInteger(R.integer.menu_configuration_version)) {
            1 -> R.drawable.ic_menu_contact
            2 -> R.drawable.ic_menu_contact_v2
            else -> throw IllegalStateException("Unknown menu version")
        }
        // The xitiChapters list holds one BaseTag that pairs CHAPTER_1 with SURVEY, so this entry
        // carries chapter data in addition to its tag.
        return MenuTarget(
            icon = icon,
            title = StringResource(R.string.menu_item_feedback),
            action = MenuTarget.Action.NONE,
            tag = XitiChapters.SURVEY.value,
            xitiChapters = listOf(BaseTag(XitiChapters.CHAPTER_1.value, XitiChapters.SURVEY.value))
        )
    }

    /**
     * Uses the CONTACT action and no destination, with the same version-based icon choice as
     * feedback.
     */
    fun contact(context: Context): MenuTarget {
        val icon = when (context.resources.getInteger(R.integer.menu_configuration_version)) {
            1 -> R.drawable.ic_menu_contact
            2 -> R.drawable.ic_menu_contact_v2
            else -> throw IllegalStateException("Unknown menu version")
        }
        return MenuTarget(
            icon = icon,
            title = StringResource(R.string.menu_item_contact_us),
            action = MenuTarget.Action.CONTACT,
            tag = Events.MENU_CONTACT.value
        )
    }

    /**
     * Opens UsefulLinkFragment, with icon ic_other_services for version 1 or ic_other_services_v2
     * for version 2.
     */
    fun usefulLinks(context: Context): MenuTarget {
        val icon = when (context.resources.getInteger(R.integer.menu_configuration_version)) {
            1 -> R.drawable.ic_other_services
            2 -> R.drawable.ic_other_services_v2
            else -> throw IllegalStateException("Unknown menu version")
        }
        return MenuTarget(
            icon = icon,
            title = StringResource(R.string.nav_useful_links),
            fragment = MenuTarget.FragmentNavigation(
                clazz = UsefulLinkFragment::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.LINKS_BURGER.value
        )
    }

    /**
     * Opens SettingsFragment, tagged with MENU_OPTIONS. An unknown menu version throws here like
     * in the other Context-based entries.
     */
    fun settings(context: Context): MenuTarget {
        val icon = when (context.resources.getInteger(R.integer.menu_configuration_version)) {
            1 -> R.drawable.ic_menu_options
            2 -> R.drawable.ic_menu_options_v2
            else -> throw IllegalStateException("Unknown menu version")
        }
        return MenuTarget(
            icon = icon,
            title = StringResource(R.string.menu_item_settings),
            fragment = MenuTarget.FragmentNavigation(
                clazz = SettingsFragment::class
            ),
            action = MenuTarget.Action.NAVIGATE,
            tag = Events.MENU_OPTIONS.value
        )
    }

}
