package com.calberio.core.util

import android.app.Activity
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calberio.core.R
import com.calberio.core.domain.NavigateToTripSearchFragmentUseCase
import com.calberio.core.domain.SetAvoidDisruptionFlag
import com.calberio.core.domain.SetRouteRefreshFlag
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.configuration.KeycloakProfileMode
import com.calberio.model.core.data.journey.AvoidLine
import com.calberio.model.core.data.journey.AvoidStop
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.place.CheckPlacePoi
import com.calberio.model.core.data.place.Poi
import com.`is`.android.Contents
import com.`is`.android.sharedextensions.bundleOf
import com.ncapdevi.fragnav.NavController
import com.ncapdevi.fragnav.NavigationFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import unnamed.launchSafeService

object Feature {
    /**
     * preferenceName and koinModule are nullable, and several features below set both to null.
     */
    interface FeatureInfo {
        val name: String
        val preferenceName: String?
        val koinModule: String?
    }

    /**
     * Intents and integration for mapcluster or mapdefault home.
     *
     * @property PREFERENCE_NAME default map home preference name (shared by mapdefault & mapcluster)
     * @property HOME_FRAGMENT default home fragment (shared by mapdefault & mapcluster)
     * @property KOIN_MODULES home module
     */
    object HomeAroundMe : FeatureInfo {
        const val PREFERENCE_NAME = "pref_home_around_me"
        override val name = "homearoundme"
        override val preferenceName = PREFERENCE_NAME
        override val koinModule: String? = "com.calberio.homearoundme.koin.HomeAroundMeModules"

        const val HOME_FRAGMENT = "com.calberio.homearoundme.ui.home.HomeFragment"
        const val HOME_BOTTOM_SHEET_FRAGMENT =
            "com.calberio.homearoundme.ui.home.HomeBottomSheetFragment"

        /**
         * Same string as koinModule above, so both must be changed together.
         */
        const val KOIN_MODULES = "com.calberio.homearoundme.koin.HomeAroundMeModules"
        const val MAP_DEFAULT_KOIN_MODULES = "com.calberio.homearoundme.koin.HomeAroundMeMapModule"

        const val INTENT_REDIRECT_CATEGORY_NAME = "intent-redirect-category-name"

        /**
         * HomeAroundMe Feature
         * @property onCategorySelected when user select a category in home
         * @property launchAroundMe when user asks to see what is around
         */
        interface HomeFeatureInterface {
            fun onCategorySelected(categoryString: ProximityFilters.Category)
            fun launchAroundMe()
        }

        /**
         * One global slot, so a newly assigned listener replaces the previous one.
         */
        var homeListener: HomeFeatureInterface? = null

        /**
         * Mapcluster only
         */
        object MapCluster : FeatureInfo {
            const val PREFERENCE_NAME = "pref_home_cluster_around_me"
            override val name = "homeclusteraroundme"
            override val preferenceName: String? = PREFERENCE_NAME
            override val koinModule: String? = "com.calberio.homearoundme.koin.HomeAroundMeClusterModule"

            /**
             * Koin module for specific cluster component
             */
            const val KOIN_MODULES = "com.calberio.homearoundme.koin.HomeAroundMeClusterModule"
        }

        object ProximityV2 : FeatureInfo {
            const val PREFERENCE_NAME = "feature_proximity_v2"
            override val name = "featureproximityv2"
            /**
             * Repeats the literal in PREFERENCE_NAME rather than referencing it, so both must be
             * edited together.
             */
            override val preferenceName: String = "feature_proximity_v2"
            override val koinModule: String? = null
        }

        object CardsSettings : FeatureInfo {
            const val PREFERENCE_NAME = "feature_home_cards_settings"
            override val name = "featurehomecardssettings"
            override val preferenceName: String = "feature_home_cards_settings"
            override val koinModule: String? = null
        }

    }

    object Route : FeatureInfo {
        const val PREFERENCE_NAME = "pref_new_route"
        override val preferenceName: String? = PREFERENCE_NAME
        override val name = "route"
        override val koinModule: String? = "com.calberio.route.koin.RouteModule"

        const val ROUTE_FRAGMENT = "com.calberio.route.ui.RouteFragment"
        const val SUBSCRIPTIONS_FRAGMENT =
            "com.calberio.route.ui.subscriptions.SubscriptionsSettingsFragment"
        const val INTENT_PARAM = "com.calberio.route.ui.RouteFragment.intent-param"

        const val AVOID_LINE = "AVOID_LINE"
        const val AVOID_STOP = "AVOID_STOP"

        const val ADD_AVOID_LINE_SERVICE = "com.calberio.route.domain.AddAvoidLineService"
        const val ADD_AVOID_STOP_SERVICE = "com.calberio.route.domain.AddAvoidStopService"

        /**
         * Same class name as koinModule, so both must be changed together.
         */
        const val KOIN_MODULE = "com.calberio.route.koin.RouteModule"


        fun startRoute(fragment: NavigationFragment, origin: Poi, destination: Poi) {
            // A new search: the trip parameters kept from another (its date) go.
            Contents.get().clearTripParameters()
            Search.updateRecentItems(fragment.requireContext(), listOf(origin, destination).map { CheckPlacePoi(it, it) })
            // The use case is taken from the Koin root scope on every call, not from a scope tied
            // to this fragment.
            fragment.getKoin().scopeRegistry.rootScope
                .get<NavigateToTripSearchFragmentUseCase>()
                .invoke(fragment.findNavController(), origin, destination)
        }

        fun startRouteWithParameters(
            fragment: NavigationFragment,
            origin: Poi,
            destination: Poi,
            parkingPoiId: String
        ) {
            fragment.getKoin().scopeRegistry.rootScope
                .get<NavigateToTripSearchFragmentUseCase>()
                .invoke(fragment.findNavController(), origin, destination, parkingPoiId)
        }

        fun addAvoidLine(context: Context, avoidLine: AvoidLine) {
            // The service is looked up by class name at runtime and throws ClassNotFoundException
            // if the class is not in the app. The cast is unchecked and is not verified at this
            // point.
            val intent = Intent(context, Class.forName(ADD_AVOID_LINE_SERVICE) as Class<IntentService>)
            intent.putExtra(AVOID_LINE, avoidLine)
            launchSafeService(context = context, intent = intent)
        }

        fun addAvoidStop(context: Context, avoidStop: AvoidStop) {
            // Resolved by name like the avoid-line service. The stop is sent under the AVOID_STOP
            // key, which the receiving service reads.
            val intent = Intent(context, Class.forName(ADD_AVOID_STOP_SERVICE) as Class<IntentService>)
            intent.putExtra(AVOID_STOP, avoidStop)
            launchSafeService(context = context, intent = intent)
        }

        /**
         * Resolved from the Koin root scope on each call. The fragment is passed to the use case
         * together with the flag.
         */
        fun setRouteRefreshFlag(flag: Boolean, fragment: NavigationFragment) {
            fragment.getKoin().scopeRegistry.rootScope
                .get<SetRouteRefreshFlag>()
                .invoke(flag, fragment)
        }

        fun setAvoidDisruptionFlag(flag: Boolean, fragment: NavigationFragment) {
            fragment.getKoin().scopeRegistry.rootScope
                .get<SetAvoidDisruptionFlag>()
                .invoke(flag, fragment)
        }

    }

    object Payment : FeatureInfo {
        override val name = "payment"
        override val koinModule: String? = null
        override val preferenceName: String? = null

        object AddCreditCard {
            const val ADD_CREDIT_CARD_FRAGMENT =
                "com.calberio.payment.ui.creditcard.AddCreditCardFragment"
        }

        object PaymentRequired {
            const val INTENT_HTML_DATA = "html_data_intent"
        }
    }

    /***
     * ***********************************************************
     *
     *                 ETICKETING
     *
     * ***********************************************************
     */

    object Eticketing : FeatureInfo {

        /**
         * Tab indices, starting at 0 for tickets.
         */
        const val TAB_TICKETS = 0
        const val TAB_PRODUCTS = 1

        override val name: String = "ticketing"
        override val preferenceName: String? = null
        override val koinModule: String? = null

        const val ON_BOARDING_FRAGMENT =
            "com.calberio.eticketing.onboarding.ui.TicketOnBoardingFragment"
        const val HOME_FRAGMENT = "com.calberio.android.eticketing.ui.home.EticketingHomeFragment"
        const val BUY_FRAGMENT = "com.calberio.android.eticketing.ui.buys.BuyTicketsFragment"
        const val USE_FRAGMENT = "com.calberio.android.eticketing.ui.home.PortfolioContainerFragment"
        const val CARD_FRAGMENT = "com.calberio.android.eticketing.ui.cards.UserCreditCardFragment"
        const val VALIDATION_HISTORY_FRAGMENT =
            "com.calberio.android.eticketing.ui.histories.validations.ValidationHistoryFragment"
        const val HOME_SUBNETWORK_FRAGMENT =
            "com.calberio.android.eticketing.ui.subnetwork.EticketingSubNetworkFragment"

        const val PAYMENT_DEEPLINK_FRAGMENT =
            "com.calberio.android.eticketing.ui.deeplink.PaymentDeepLinkFragment"

        const val ARG_MODE = "ETICKETING_ARG_MODE"
        const val ARG_POSITION = "ETICKETING_ARG_TAB_POSITION"
        const val ARGS_CREATE_TICKET_REQUEST = "create_ticket_request"
        const val ARGS_FILTER_TICKET_REQUEST = "filter_ticket_request"

        /**
         * This arg key in bundle can receive a Date format as a [String], indicating the last time
         * the user saw the on_boarding flow.
         */
        const val ARGS_ON_BOARDING_SHOWN_DATE = "args_on_boarding_shown_date"

        const val SMS_HOME_FRAGMENT = "com.calberio.eticketingsms.ui.home.EticketingSmsHomeFragment"


        /****** Informations about features ******/

        const val INFO_FRAGMENT = "com.calberio.android.mticket.commons.ui.faqs.InfoFragment"
        const val INFO_FRAGMENT_INTENT_TITLE = "mticket.commons.info.title_id"
        const val INFO_FRAGMENT_INTENT_INFOS = "mticket.commons.info.values_id"

        /**
         * Create and return a [Bundle] that must be payed on the navigation to Eticketing Fragment.
         * @param shownDate is a date as a [String] indicating the last date of display of the
         * on_boarding flow, null if never shown.
         */
        fun createOnboardingArgs(shownDate: String? = null): Bundle {
            return bundleOf(ARGS_ON_BOARDING_SHOWN_DATE to shownDate)
        }

    }

    /***
     * ***********************************************************
     *
     *                 WHITE LABEL / ULTRA SHARED
     *
     * ***********************************************************
     */

    object Search : FeatureInfo {
        const val PREFERENCE_NAME = "pref_new_search"
        override val preferenceName: String? = PREFERENCE_NAME
        override val name = "search"
        override val koinModule: String? = null

        const val SEARCH_ACTIVITY = "com.calberio.search.ui.SearchActivity"
        const val ROUTE_FRAGMENT = "com.calberio.search.ui.route.RouteFragment"
        const val KOIN_MODULE = "com.calberio.search.koin.SearchFeatureModule"

        const val INTENT_DESTINATION_POI = "intent-destination-poi"
        const val INTENT_ORIGIN_POI = "intent-origin-poi"
        const val INTENT_SEARCH_MODE = "intent-search-mode"
        const val INTENT_SEARCH_PLACE_DATABASE_ID = "intent-search-place-id"
        const val UPDATE_ITEMS_LIST = "intent-search-items"

        internal const val GET_RECENT_INTENT_SERVICE =
            "com.calberio.search.domain.GetRecentItemsIntentService"
        internal const val REMOVE_RECENT_INTENT_SERVICE =
            "com.calberio.search.domain.RemoveRecentItemIntentService"
        internal const val UPDATE_LOCAL_PLACES_INTENT_SERVICE =
            "com.calberio.search.domain.UpdateLocalSearchPlacesService"

        /**
         * SearchFeature
         * @property onFromToSelected when user selected both poi from home
         * @property onPoiSelected when user selected only one poi from home, depends on current start/dest point
         */
        interface SearchInterface {
            fun onFromToSelected(fromToPoi: Pair<Poi, Poi>) {}
            fun onPoiSelected(poi: Poi) {}
        }

        /**
         * Listener waiting for the selection made in the search screen
         */
        var searchListener: SearchInterface? = null

        /**
         * A null bundle starts the search activity with no extras.
         */
        private fun Activity.startSearchInternal(bundle: Bundle? = null) {
            val intent = Intent(this, Class.forName(SEARCH_ACTIVITY) as Class<CoreActivity>)
            bundle?.run { intent.putExtras(this) }
            startActivity(intent)
        }

        /**
         * Typed mode of search request
         */
        enum class SearchMode {
            /**
             * Modes are sent to the search screen as their name string. Renaming a constant
             * changes the value written into the intent.
             */
            BOTH, ORIGIN, DESTINATION, SEARCH, SEARCH_AROUNDME, VIA, ADD_FAVORITE
        }

        /**
         * Search from a feature point view
         * @param searchMode search mode
         * @param otherPoi other search point NOT in [searchMode]:
         * - sent as destination for [SearchMode.ORIGIN]
         * - sent as origin for [SearchMode.DESTINATION]
         * @return the selected poi
         */
        suspend fun getPoi(
            activity: Activity,
            searchMode: SearchMode = SearchMode.SEARCH,
            otherPoi: Poi? = null
        ): Poi =
            suspendCoroutine { continuation ->
                var resumed = false
                // searchListener holds one listener at a time. Starting another getPoi or
                // getFromToPoi replaces this one, and from then on only the newest caller can be
                // resumed.
                searchListener = object : SearchInterface {
                    // Only onPoiSelected is overridden. The default onFromToSelected is a no-op,
                    // so a from/to selection never resumes getPoi.
                    override fun onPoiSelected(poi: Poi) {
                        if (!resumed) {
                            resumed = true
                            continuation.resume(poi)
                        }
                    }
                }

                // build bundle
                val bundle = bundleOf(INTENT_SEARCH_MODE to searchMode.name)
                // Only ORIGIN and DESTINATION forward otherPoi, as the opposite end of the trip.
                // In every other mode otherPoi is ignored. A null otherPoi is still put under its
                // key.
                when (searchMode) {
                    SearchMode.ORIGIN -> bundle.putParcelable(INTENT_DESTINATION_POI, otherPoi)
                    SearchMode.DESTINATION -> bundle.putParcelable(INTENT_ORIGIN_POI, otherPoi)
                    else -> {
                    }
                }

                // The activity class is resolved by name at runtime. Class.forName throws
                // ClassNotFoundException if that class is not packaged in the app.
                val intent = Intent(activity, Class.forName(SEARCH_ACTIVITY) as Class<CoreActivity>)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

        /**
         * Search the missing point(s) of a route
         * @param position known origin position, only the destination is then searched
         * @param hasOrigin whether the origin is already filled
         * @param hasDestination whether the destination is already filled
         * @param destination destination already filled, given to the search screen when only the origin is searched
         * @throws IllegalStateException if origin and destination are both already filled
         */
        suspend fun getFromToPoi(
            activity: Activity,
            position: LatLng? = null,
            hasOrigin: Boolean = position != null,
            hasDestination: Boolean = false,
            destination: Poi? = null,
        ): Pair<Poi, Poi> = suspendCoroutine { continuation ->
            var resumed = false
            // Only onFromToSelected is overridden here. The default onPoiSelected does nothing, so
            // a single-poi callback never resumes this call, except in the branch further down
            // that swaps the listener.
            searchListener = object : SearchInterface {
                override fun onFromToSelected(fromToPoi: Pair<Poi, Poi>) {
                    // A continuation may be resumed only once, and a second resume throws
                    // IllegalStateException. The flag makes repeated callbacks on a
                    // still-registered listener no-ops.
                    if (!resumed) {
                        resumed = true
                        continuation.resume(fromToPoi)
                    }
                }
            }

            // The position check comes first, so a non-null position always asks only for the
            // destination, whatever hasOrigin says. Passing a position together with
            // hasDestination = true throws IllegalStateException before the search screen opens.
            val bundle = when {
                position != null -> {
                    if (hasDestination)
                        throw IllegalStateException("You can't start search if you already have origin + destination")
                    else {
                        bundleOf(
                            INTENT_SEARCH_MODE to SearchMode.DESTINATION.name,
                        )
                    }
                }

                !hasOrigin && !hasDestination -> {
                    bundleOf(INTENT_SEARCH_MODE to SearchMode.BOTH.name)
                }

                hasOrigin && !hasDestination -> {
                    bundleOf(
                        INTENT_SEARCH_MODE to SearchMode.DESTINATION.name
                    )
                }

                // In this branch the listener set above is replaced by one that reacts only to
                // onPoiSelected. The single chosen poi fills both halves of the returned pair. For
                // example, picking poi A returns Pair(A, A), so the caller must put its own
                // destination back in place of the second element.
                !hasOrigin && hasDestination -> {
                    searchListener = object : SearchInterface {
                        override fun onPoiSelected(poi: Poi) {
                            if (!resumed) {
                                resumed = true
                                continuation.resume(Pair(poi, poi))
                            }
                        }
                    }
                    bundleOf(
                        INTENT_SEARCH_MODE to SearchMode.ORIGIN.name,
                        INTENT_DESTINATION_POI to destination
                    )
                }

                else -> {
                    throw IllegalStateException("You can't start search if you already have origin + destination")
                }
            }

            activity.startSearchInternal(bundle)
        }

        /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
         * Item list for Home                                                                    *
         * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * **/

        interface RecentInterface {
            fun onRecentItemsFetched(items: List<Poi>) {}
            fun onRecentItemDeleted(result: Result<Unit>) {}
        }

        /**
         * Listener waiting for the recent items service result
         */
        var recentListener: RecentInterface? = null

        /**
         * Request recents items from Search feature.
         * @param context required context
         * @param nbMaxItems maximum number of items returned, all of them if null
         */
        suspend fun getRecentItems(context: Context, nbMaxItems: Int? = null): List<Poi> =
            suspendCoroutine { continuation ->
                var resumed = false
                // getRecentItems and removeRecentItem share recentListener, and each overrides a
                // single callback. Starting one while the other is pending replaces the pending
                // listener, and the callback it was waiting for then reaches a no-op default.
                recentListener = object : RecentInterface {
                    override fun onRecentItemsFetched(items: List<Poi>) {
                        if (!resumed) {
                            resumed = true
                            // With a limit, only the first nbMaxItems items are kept. For example,
                            // a limit of 3 on 10 fetched items returns the first 3, a limit of 0
                            // returns an empty list, and a negative limit makes take throw
                            // IllegalArgumentException. A null limit returns every item.
                            continuation.resume(nbMaxItems?.let { items.take(it) } ?: items)
                        }
                    }
                }

                // The recent-items service is looked up by name, and its result arrives through
                // recentListener rather than as a return value.
                val intent = Intent(context, Class.forName(GET_RECENT_INTENT_SERVICE) as Class<IntentService>)
                launchSafeService(context = context, intent = intent)
            }

        /**
         * Call this whenever you need to update cache recent items list (eg on saved route selection from map).
         *
         * @param context
         * @param newPoi : You can give altogether origin + destination
         */
        fun updateRecentItems(context: Context, newPoi: List<CheckPlacePoi>) {
            val intent = Intent(context, Class.forName(UPDATE_LOCAL_PLACES_INTENT_SERVICE) as Class<IntentService>)
            // putParcelableArrayListExtra accepts only an ArrayList, hence the copy of the
            // incoming List.
            intent.putParcelableArrayListExtra(UPDATE_ITEMS_LIST, ArrayList(newPoi))
            launchSafeService(context = context, intent = intent)
        }

        /**
         * Request deletion of a recent item
         * @param context
         * @param itemId : Id from db
         * @return the result of the deletion
         */
        suspend fun removeRecentItem(context: Context, itemId: String): Result<Unit> =
            suspendCoroutine { continuation ->
                var resumed = false
                // This replaces any listener registered by a pending getRecentItems call, since
                // both use the same recentListener slot.
                recentListener = object : RecentInterface {
                    override fun onRecentItemDeleted(result: Result<Unit>) {
                        if (!resumed) {
                            resumed = true
                            continuation.resume(result)
                        }
                    }
                }

                // The database id of the item travels under INTENT_SEARCH_PLACE_DATABASE_ID. The
                // deletion result is delivered through onRecentItemDeleted.
                val intent = Intent(context, Class.forName(REMOVE_RECENT_INTENT_SERVICE) as Class<IntentService>)
                intent.putExtra(INTENT_SEARCH_PLACE_DATABASE_ID, itemId)
                launchSafeService(context = context, intent = intent)
            }

    }


    /***** UGap Eticketing */
    object UgapEticketing : FeatureInfo {
        override val name: String = "ugapTicketing"

        override val preferenceName: String? = null
        override val koinModule: String? = null

        // Main fragment
        internal const val STIF_ON_BOARDING_FRAGMENT =
            "com.is.android.billetique.nfc.ticketing.onboarding.OnBoardingFragment"

        /**
         * This arg key in bundle can receive a Date format as a [String], indicating the last time
         * the user saw the on_boarding flow.
         */
        internal const val ARGS_ON_BOARDING_SHOWN_DATE = "args_on_boarding_shown_date"

        /**
         * Create and return a [Bundle] that must be payed on the navigation to the on_boarding Fragment.
         * @param shownDate is a date as a [String] indicating the last date of display of the
         * on_boarding flow, null if never shown.
         */
        fun createOnboardingArgs(shownDate: String? = null): Bundle {
            return bundleOf(ARGS_ON_BOARDING_SHOWN_DATE to shownDate)
        }

    }

    /***
     *
     * ***********************************************************
     *
     *                 MAAS
     *
     * ***********************************************************
     */

    object Maas : FeatureInfo {

        override val name = "maas"
        /**
         * Without an explicit type this property is declared as Nothing?, so it can only ever be
         * null.
         */
        override val preferenceName = null
        override val koinModule: String? =
            "com.calberio.maas.koin.MaasServiceModules"

        const val QR_CODE_OPERATORS_FRAGMENT =
            "com.calberio.maas.ui.qrcode.QrCodeOperatorsFragment"
        const val BOOKINGS_FRAGMENT = "com.calberio.maas.booking.ui.BookingsFragment"
        /**
         * Same string as koinModule, so both must be changed together.
         */
        const val KOIN_MODULES = "com.calberio.maas.koin.MaasServiceModules"

        object Services {
            const val SERVICES_FRAGMENT = "com.calberio.maas.ui.services.ServicesFragment"
            const val INTENT_PROVIDER = "provider"
        }

        object ServicesWebView {
            const val SERVICES_FRAGMENT =
                "com.calberio.maas.ui.services.ServicesWebViewFragment"
            const val INTENT_PROVIDER_ID = "INTENT_PROVIDER_ID"
            const val INTENT_URL = "INTENT_URL"
            const val INTENT_REDIRECT_URL = "INTENT_REDIRECT_URL"
        }

        object Form {
            const val FORM_FRAGMENT = "com.calberio.maas.ui.form.FormFragment"

            /**
             * Form names to display the search fragment of car sharing, ride hailing, ride sharing
             * or the login form.
             */
            const val FORM_NAME_CAR_SHARING = "search-car-sharing"
            const val FORM_NAME_RIDE_HAILING = "search-ride-hailing"
            const val FORM_NAME_RIDE_SHARING = "search-ride-sharing"
            const val FORM_NAME_LOGIN = "basic-login-form"

            const val CAR_RESULT_MAP_FRAGMENT_PREFERENCE_NAME = "pref_maas_car_result_fragment"
            const val INTENT_NAME = "formName"
            const val INTENT_POI = "poi"
            const val INTENT_DATE = "date"
            const val INTENT_PROVIDER_ID = "providerId"
            const val INTENT_CALL_CONTEXT = "callContext"
        }
    }

    object Authentication : FeatureInfo {
        override val name = "authent"
        override val preferenceName: String? = "new_authent"
        override val koinModule: String? =
            "com.calberio.authentication.koin.AuthenticationServiceModules"

        const val INTENT_USER_DISCONNECTED = "INTENT_USER_DISCONNECTED"
        /**
         * Same string as koinModule, so both must be changed together.
         */
        const val KOIN_MODULES = "com.calberio.authentication.koin.AuthenticationServiceModules"

        /**
         * Main authentication fragment: OpenId if SSO is enabled, else Keycloak if enabled,
         * else the default one if the feature is on, else the legacy one.
         */
        fun getMainClass(context: Context): KClass<out NavigationFragment> =
            getFragmentWithName(
                when {
                    // Order sets priority: SSO wins over Keycloak when both resource flags are on.
                    // Both flags are read before the feature check, which defaults to false.
                    context.resources.getBoolean(R.bool.has_sso_authent) -> Main.OPENID
                    context.resources.getBoolean(R.bool.has_keycloak_authent) -> Main.KEYCLOAK
                    hasFeature(context, this, false) -> Main.DEFAULT
                    else -> Main.LEGACY
                }
            ).kotlin

        fun getResetPasswordClass(context: Context?): Class<NavigationFragment> =
            getFragmentWithName(
                if (context?.let { hasFeature(it, this, false) } == true) ResetPassword.DEFAULT
                else ResetPassword.LEGACY
            )

        object Main {
            const val OPENID = "com.calberio.authentication.ui.openid.main.OpenIdMainFragment"
            const val KEYCLOAK = "com.calberio.authentication.ui.keycloak.KeycloakAuthFragment"
            const val DEFAULT = "com.calberio.authentication.ui.main.AuthenticationMainFragment"
            const val LEGACY = "com.is.android.views.authentication.commons.AuthenticationFlowFragment"
            const val KEYCLOAK_USER_PROFILE_FRAGMENT = "com.calberio.authentication.ui.keycloak.KeycloakUserProfileFragment"

            object Bundles {
                /**
                 * The profile mode is passed under the "mode" key as the enum constant name.
                 */
                fun keycloakUserProfileUserInfos() = bundleOf(
                    "mode" to KeycloakProfileMode.USER_PROFILE_EDIT.name
                )

                fun keycloakUserProfileUserPassword() = bundleOf(
                    "mode" to KeycloakProfileMode.PASSWORD_EDIT.name
                )
            }
        }

        object UpdatePhone {
            const val UPDATE_PHONE_FRAGMENT =
                "com.calberio.authentication.ui.profile.phone.UpdatePhoneFragment"
        }

        object ResetPassword {
            const val DEFAULT =
                "com.calberio.authentication.ui.password.AuthenticationResetPasswordFragment"
            const val LEGACY =
                "com.calberio.authentication.ui.password.AuthenticationResetPasswordFragment"
        }

    }

    object OnBoarding : FeatureInfo {
        override val name = "on_boarding"
        override val preferenceName: String? = null
        override val koinModule: String? = null

        /**
         * @see [createArgs] for the arguments of this fragment
         */
        const val ON_BOARDING_FRAGMENT = "com.calberio.onboarding.ui.OnBoardingFragment"

        /**
         * This arg key in bundle can receive a Date format as a [String], indicating the last time
         * the user saw the on_boarding flow.
         */
        const val ARGS_ONBOARDING_SHOW_DATE = "args_onboarding_show_date"

        /**
         * Creates and returns a [Bundle] that must be put on the navigation to OnBoarding Fragment.
         * @param showDate is a date as a [String] indicating the last date of display
         * of [com.calberio.onboarding.ui.OnBoardingFragment]
         */
        fun createArgs(showDate: String? = null): Bundle {
            return bundleOf(ARGS_ONBOARDING_SHOW_DATE to showDate)
        }
    }

    /**
     * To display the fragment [com.calberio.homearoundme.ui.accessibility.AroundMeAccessibleFragment].
     */
    object AroundMeAccessible : FeatureInfo {
        override val name = "around_me_accessible"
        override val preferenceName: String? = null
        override val koinModule: String? = null

        const val AROUND_ME_ACCESSIBLE_FRAGMENT =
            "com.calberio.homearoundme.ui.accessibility.AroundMeAccessibleFragment"
    }

    object Tod {

        const val TRIP_DETAIL_FRAGMENT = "com.calberio.tod.ui.trips.details.TripDetailsFragment"
        const val TRIP_LIVE_FRAGMENT = "com.calberio.tod.ui.trips.live.TripLiveFragment"

        const val INTENT_USER_JOURNEY_ID  = "com.calberio.tod.ui.trips.details.TripDetailsFragment.INTENT-USER-JOURNEY-ID"

    }

    object SmsEticketing : FeatureInfo {

        override val name: String = "smsticketing"
        override val preferenceName: String? = null
        override val koinModule: String? = null

    }

    object RoadMap {
        const val INTENT_JOURNEYS_STRING = "com.is.android.views.roadmapv2.RoadMapFragment.intent_journeys_string"

        const val INTENT_JOURNEY_INDEX: String = "com.is.android.views.roadmapv2.RoadMapFragment.intent_journey_index"

        const val INTENT_JOURNEY_ITINERARY_TYPE = "com.is.android.views.roadmapv2.RoadMapFragment.intent_journey_itinerary_type"

        const val INTENT_JOURNEY_TYPE = "com.is.android.views.roadmapv2.RoadMapFragment.intent_journey_type"


        const val ROAD_MAP_FRAGMENT = "com.is.android.views.roadmapv2.RoadMapFragment"

        /**
         * Start the itinerary page with the given [journeys], the selected [journeyIndex]
         * and the [journeyType].
         */
        fun startRoadMap(navController: NavController, journeys: String? = null, journeyIndex: Int = 0, journeyType: String) {
            Timber.d("start road map")
            // The fragment is created by reflection through its no-argument constructor, so the
            // class named by ROAD_MAP_FRAGMENT must keep one. A null journeys value is still
            // passed under its key.
            navController.navigate((Class.forName(ROAD_MAP_FRAGMENT) as Class<NavigationFragment>).newInstance(), bundleOf(
                INTENT_JOURNEYS_STRING to journeys,
                INTENT_JOURNEY_INDEX to journeyIndex,
                INTENT_JOURNEY_ITINERARY_TYPE to journeyType))
        }

    }

    object Settings {
        const val SETTINGS_FRAGMENT = "com.calberio.route.ui.settings.JourneySettingsFragment"
        const val SETTINGS_WORKER = "com.is.android.views.settings.journey.SaveUserPreferencesWorker"

        /**
         * Registered listener
         */
        var settingsListener: SettingsInterface? = null

        /**
         * Listener implementation
         */
        interface SettingsInterface {
            fun onSettingsChanged(result: Unit) {}
        }

        /**
         * Open journey settings and get callback when done.
         *
         * @param navController To make fragment transaction
         */
        suspend fun changeSettings(navController: NavController) = suspendCoroutine { continuation ->
            var resumed = false
            // settingsListener is a single slot, so opening settings again replaces the previous
            // listener. The guard keeps a second onSettingsChanged from resuming the same
            // continuation twice.
            settingsListener = object : SettingsInterface {
                override fun onSettingsChanged(result: Unit) {
                    if (!resumed) {
                        resumed = true
                        continuation.resume(result)
                    }
                }
            }
            // The settings fragment is navigated to by class name. The suspended call resumes only
            // when that screen reports back through settingsListener.
            navigateToFeatureFragment(navController, SETTINGS_FRAGMENT)
        }
    }

    object NetworkPlans {
        const val NETWORK_PLAN_TAB_FRAGMENT = "com.calberio.feature.transport.networkplans.ui.NetworkPlansTabFragment"
        const val INTENT_GO_TO = "NAVIGATION_GO_TO_NETWORK_PLANS"
        const val INTENT_TAB_CONTEXT = "com.calberio.feature.transport.networkplans.ui.INTENT-TAB-CONTEXT"
    }
}
