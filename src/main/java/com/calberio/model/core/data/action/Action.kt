/*
 * Models the buttons a server-described item can offer as a closed set of action kinds in three
 * families: general ones, those run through a mobility operator's service, and ride-sharing ones.
 * Every kind carries a rank, an enabled flag and a label resource, plus the ids, places and
 * tracking data its handler needs. Kinds bound to one operator also implement WithOperator to
 * expose its brand id. toFeaturesActions then sorts a list of them by rank into the primary,
 * secondary and info slots a screen lays out.
 */
package com.calberio.model.core.data.action

import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi

/**
 * An action that a server-described item offers (a button), built from an ActionResponse.
 * [tagOrNull] is its rank (primary, secondary or info button); [labelRes] the string of its label.
 */
sealed class Action {
    /**
     * The rank used by toFeaturesActions: the first PRIMARY fills the primary slot, every
     * SECONDARY is kept in order, and the first TERTIARY becomes the info action.
     */
    enum class Type { PRIMARY, SECONDARY, TERTIARY }

    /**
     * Null when the action has no rank; since type defaults to this value, such an action matches
     * no slot in toFeaturesActions and is dropped from FeaturesActions.
     */
    abstract val tagOrNull: Type?
    abstract val enabled: Boolean
    abstract val labelRes: Int

    /**
     * Read by toFeaturesActions; every kind but QrCodeVehiclesWebService inherits this, and that
     * one inverts the link so the two properties still agree.
     */
    open val type: Type? get() = tagOrNull

    /** True for actions that hand the user over to another app. */
    open val willLeaveApp: Boolean get() = false

    sealed class Core : Action() {
        data class ContactMsp(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val phone: String?,
        ) : Core() {
            /**
             * ContactMsp and WebExternalDisplay are the only kinds here that report leaving the
             * app; every other kind keeps the false default.
             */
            override val willLeaveApp get() = true
        }

        data class WebViewDisplay(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val deeplink: String,
        ) : Core() {
            /**
             * Returns deeplink unchanged; no parsing or checking is done.
             */
            val uri: String get() = deeplink
        }

        data class WebExternalDisplay(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val deeplink: String,
            val taggingInfo: TaggingInfo? = null,
            val analyticsName: String? = null,
        ) : Core(), WithOperator {
            val uri: String get() = deeplink
            /**
             * The brand id comes from the optional analytics name, so this kind is the one
             * WithOperator whose brandId can be null.
             */
            override val brandId: String? get() = analyticsName
            override val willLeaveApp get() = true
        }

        data class Deeplink(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val deeplink: String,
        ) : Core()

        /**
         * GoFromLocation and GoToLocation require a Poi, where the station views below accept
         * none.
         */
        data class GoFromLocation(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val poi: Poi,
            val taggingInfo: TaggingInfo? = null,
        ) : Core()

        data class GoToLocation(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val poi: Poi,
            val taggingInfo: TaggingInfo? = null,
        ) : Core()

        /**
         * Has no brandId and does not implement WithOperator, unlike the bike, car and
         * kick-scooter station views, so it has no operator to report.
         */
        data class ChargingStationDetailedView(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val providerName: String,
            val poi: Poi? = null,
            val photoUrl: String? = null,
        ) : Core()

        data class BikeStationDetailedView(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val providerName: String,
            override val brandId: String,
            val poi: Poi? = null,
            val taggingInfo: TaggingInfo? = null,
        ) : Core(), WithOperator

        data class CarStationDetailedView(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val providerName: String,
            override val brandId: String,
            val poi: Poi? = null,
            val photoUrl: String? = null,
            val taggingInfo: TaggingInfo? = null,
        ) : Core(), WithOperator

        data class KickScooterStationDetailedView(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val providerName: String,
            override val brandId: String,
            val poi: Poi? = null,
            val taggingInfo: TaggingInfo? = null,
        ) : Core(), WithOperator

        data class OpenTimeSheets(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val stopAreaAction: Place.StopArea.StopAreaAction,
        ) : Core()

        data class BuyTicket(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
        ) : Core()

        /** A ticket for one trip: [filterType] names the kind of filter ("subNetworkId"). */
        class BuyTicketOD(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            type: String,
            val subNetworkId: String,
            val departureId: String,
            val departureName: String,
            val arrivalId: String,
            val arrivalName: String,
        ) : Core() {
            /**
             * Stored under another name because a constructor val called type would clash with the
             * inherited type: Type? property; also, as a plain class, BuyTicketOD gets no
             * generated equals, copy or toString.
             */
            val filterType: String = type
        }

        /** Tickets filtered on [subNetworkId]; [filterType] names the filter ("subNetworkId"). */
        class BuyTicketWithFilter(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            type: String,
            val subNetworkId: List<String>,
        ) : Core() {
            /**
             * Same renaming as in BuyTicketOD; subNetworkId here holds several ids rather than
             * one.
             */
            val filterType: String = type
        }
    }

    sealed class Maas : Action() {
        data class UsageWithQrCode(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val poi: Poi? = null,
            val taggingInfo: TaggingInfo? = null,
        ) : Maas()

        /**
         * Declares its rank as a non-null type constructor property instead of tagOrNull, so this
         * kind can never be built without a rank.
         */
        data class QrCodeVehiclesWebService(
            val qrCode: String,
            override val enabled: Boolean,
            override val labelRes: Int,
            override val type: Type,
        ) : Maas() {
            /**
             * Mirrors type back so the shared tagOrNull contract still holds.
             */
            override val tagOrNull: Type? get() = type
        }

        data class CarSharingForm(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val poi: Poi? = null,
            val taggingInfo: TaggingInfo? = null,
        ) : Maas()

        /**
         * Needs both the brand and the vehicle id; providerName and poi are optional, and
         * stationId falls back to an empty string when poi or its placeId is missing.
         */
        data class BookThisCar(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
            val vehicleId: String,
            val providerName: String? = null,
            val poi: Poi? = null,
            val taggingInfo: TaggingInfo? = null,
        ) : Maas(), WithOperator {
            /** The station the car stands at: the place of its point of interest. */
            val stationId: String get() = poi?.placeId.orEmpty()
        }

        /** Books a taxi through the provider's web service, from the ride-hailing step of a journey. */
        data class MaasUsageTaxiWebservice(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
        ) : Maas(), WithOperator

        /**
         * These code-webservice kinds carry only a brand id; the vehicle id and typed code belong
         * to the UsageWebservice, ReturnWebservice and LockWebservice kinds.
         */
        data class UsageWithCodeWebservice(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
        ) : Maas(), WithOperator

        data class ReturnWithCodeWebservice(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
        ) : Maas(), WithOperator

        data class LockWithCodeWebservice(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
        ) : Maas(), WithOperator

        /**
         * code is declared in the body, so it is left out of equals, hashCode, toString and copy:
         * a copy starts again with null and two actions differing only in code compare equal.
         */
        data class UsageWebservice(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val vehicleId: String,
            override val brandId: String,
            val poi: Poi? = null,
            val taggingInfo: TaggingInfo? = null,
        ) : Maas(), WithOperator {
            /** The code the user typed on the code screen, when the unlock needs one. */
            var code: String? = null
        }

        /**
         * As with UsageWebservice, code lives outside the constructor, so copy resets it to an
         * empty string rather than null.
         */
        data class ReturnWebservice(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val vehicleId: String,
            override val brandId: String,
        ) : Maas(), WithOperator {
            /** The usage (the ride) to end: the vehicle's. */
            val id: String get() = vehicleId
            /** The code the user typed on the code screen. */
            var code: String = ""
        }

        /**
         * Same body-declared code as ReturnWebservice, starting empty.
         */
        data class LockWebservice(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val vehicleId: String,
            override val brandId: String,
        ) : Maas(), WithOperator {
            /** The code the user typed on the code screen. */
            var code: String = ""
        }

        data class CancelBooking(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
            val bookingId: String,
        ) : Maas(), WithOperator

        /**
         * Only brandId is required; every auth field may be null.
         */
        data class LinkProvider(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
            val authUrl: String? = null,
            val redirectUrl: String? = null,
            val authFlow: String? = null,
            val authScheme: String? = null,
        ) : Maas(), WithOperator

        data class UnlinkProvider(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
        ) : Maas(), WithOperator

        data class ActivateProvider(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
        ) : Maas(), WithOperator

        data class DownloadInvoice(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            override val brandId: String,
            val invoiceId: String,
        ) : Maas(), WithOperator
    }

    sealed class RideSharing : Action() {
        /** The server sends the three ids under other names here (see ActionResponse.toAction). */
        data class BookTrip(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val searchId: String,
            val distance: String,
            val features: String,
        ) : RideSharing() {
            /**
             * ShowTrip stores the same three ids under their own names, so either class can be
             * read through placeFromId, placeToId and ridesharingAdId.
             */
            val placeFromId: String get() = searchId
            val placeToId: String get() = distance
            val ridesharingAdId: String get() = features
        }

        data class CreateTrip(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val parentId: String,
            val poi: Poi,
        ) : RideSharing()

        data class ShowTrip(
            override val tagOrNull: Type?, override val enabled: Boolean, override val labelRes: Int,
            val placeFromId: String,
            val placeToId: String,
            val ridesharingAdId: String,
        ) : RideSharing()
    }
}

/** An action offered by one operator (mobility service provider), named by its brand id. */
interface WithOperator {
    /**
     * Nullable so WebExternalDisplay can pass its optional analytics name; the other implementers
     * narrow it to a non-null String.
     */
    val brandId: String?
}

/** A list of actions split by rank: the first primary one, the secondary ones, the first info one. */
data class FeaturesActions(
    val primaryAction: Action?,
    val secondaryActions: List<Action>,
    val infoAction: Action?,
)

/**
 * Matches on type, not tagOrNull. Example: ranks [SECONDARY a, PRIMARY b, PRIMARY c, null d,
 * TERTIARY e, SECONDARY f] give primary b, secondaries [a, f] and info e, with c and d dropped; an
 * empty list gives null, an empty list and null.
 */
fun List<Action>.toFeaturesActions() = FeaturesActions(
    primaryAction = firstOrNull { it.type == Action.Type.PRIMARY },
    secondaryActions = filter { it.type == Action.Type.SECONDARY },
    infoAction = firstOrNull { it.type == Action.Type.TERTIARY },
)
