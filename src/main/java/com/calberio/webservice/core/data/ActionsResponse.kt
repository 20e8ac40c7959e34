/*
 * Turns action entries from a web-service response into app Action models. toPlaceTypeAction walks
 * a list of responses, maps each elementType to an Action.Type and passes every entry the same
 * context values to toAction. toAction picks the Action subtype from the actionType string. Every
 * branch resolves its label through getActionLabelRes and forces it non-null, and many branches
 * force context arguments such as poi, brandId, id or parentId non-null, so a missing value
 * throws. toPlaceTypeAction catches that, logs it and drops the entry, while ticket purchases go
 * through two private helpers that read the response's products list.
 */
package com.calberio.webservice.core.data

import com.calberio.log.Timber
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.webservice.core.R

/**
 * Each optional parameter is context supplied by the caller, not read from the response; which
 * ones must be non-null depends on actionType, e.g. GoToLocationAction needs poi while
 * CancelBookingAction needs brandId and id. enabled becomes false whenever the response leaves it
 * null. The result is null only for an unknown actionType whose labelKey still resolves.
 */
fun ActionResponse.toAction(
    type: Action.Type,
    parentId: String? = null,
    id: String? = null,
    brandId: String? = null,
    poi: Poi? = null,
    date: String? = null,
    taggingInfo: TaggingInfo? = null,
    stopArea: Place.StopArea.StopAreaAction? = null,
    linkParameters: LinkParameters? = null
): Action? {
    // Matching is exact and case-sensitive on the string; a null actionType falls through to the
    // else branch.
    return when (actionType) {
        "BookRideSharingTripAction" -> {
            Action.RideSharing.BookTrip(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                searchId = poi!!.id!!,
                distance = parentId!!,
                features = id!!,
            )
        }

        "Call" -> {
            Action.Core.ContactMsp(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                phone = phoneNumber
            )
        }

        "WebViewDisplayAction" -> {
            // The deeplink prefers the Android mobile link and falls back to uri; with both null
            // the uri!! throws.
            Action.Core.WebViewDisplay(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                deeplink = mobileLink?.android ?: uri!!
            )
        }

        "GoFromLocationAction" -> {
            Action.Core.GoFromLocation(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                poi = poi!!,
                taggingInfo = taggingInfo
            )
        }

        "ChargingStationDetailedViewAction" -> {
            // providerName is taken from parentId and must be set, while poi may stay null for
            // this view.
            Action.Core.ChargingStationDetailedView(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                providerName = parentId!!,
                poi = poi,
                photoUrl = date
            )
        }

        "BikeStationDetailedViewAction" -> {
            Action.Core.BikeStationDetailedView(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                providerName = parentId!!,
                brandId = brandId!!,
                poi = poi,
                taggingInfo = taggingInfo
            )
        }

        "CarStationDetailedViewAction" -> {
            Action.Core.CarStationDetailedView(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                providerName = parentId!!,
                brandId = brandId!!,
                poi = poi,
                photoUrl = date,
                taggingInfo = taggingInfo
            )
        }

        "KickscooterStationDetailedView" -> {
            Action.Core.KickScooterStationDetailedView(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                providerName = parentId!!,
                brandId = brandId!!,
                poi = poi,
                taggingInfo = taggingInfo
            )
        }

        "GoToLocationAction" -> {
            Action.Core.GoToLocation(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                poi = poi!!,
                taggingInfo = taggingInfo
            )
        }

        "OpenTimeTablesAction" -> {
            // Only stopArea is read from the context here; without it the !! throws.
            Action.Core.OpenTimeSheets(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                stopAreaAction = stopArea!!
            )
        }

        "WebExternalDisplayAction" -> {
            // Only an explicit true takes the Deeplink branch, so null and false both build the
            // external display. The Deeplink branch has no uri fallback and throws when the
            // Android mobile link is missing.
            if (internalLink == true) {
                Action.Core.Deeplink(
                    tagOrNull = type,
                    enabled = enabled ?: false,
                    labelRes = getActionLabelRes(labelKey)!!,
                    deeplink = mobileLink?.android!!
                )
            } else {
                // Unlike the Deeplink branch this falls back to uri, and brandId is passed through
                // as the analytics name.
                Action.Core.WebExternalDisplay(
                    tagOrNull = type,
                    enabled = enabled ?: false,
                    labelRes = getActionLabelRes(labelKey)!!,
                    deeplink = mobileLink?.android ?: uri!!,
                    taggingInfo = taggingInfo,
                    analyticsName = brandId,
                )
            }
        }

        "UnlockQrCodeAction" -> {
            Action.Maas.UsageWithQrCode(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                poi = poi,
                taggingInfo = taggingInfo
            )
        }

        "BuyTicket" -> {
            // Chooses among three ticket actions. Example: take two products with subNetworkId
            // null and 5, where the second also has departure and arrival ids and names;
            // toBuyTicketOD builds from the second. If it lacked a departure name, toBuyTicketOD
            // returns null and the elvis builds BuyTicketWithFilter with [5]. An empty list, or
            // one where no product has a subNetworkId, gives plain BuyTicket.
            val hasSubNetworkId = products.any { it.subNetworkId != null }
            when (hasSubNetworkId) {
                // The filter helper runs only when no product is complete enough for an
                // origin-destination ticket.
                true -> products.toBuyTicketOD(type, enabled ?: false, getActionLabelRes(labelKey)!!)
                    ?: products.toBuyTicketWithFilter(type, enabled ?: false, getActionLabelRes(labelKey)!!)

                false -> Action.Core.BuyTicket(
                    tagOrNull = type,
                    enabled = enabled ?: false,
                    labelRes = getActionLabelRes(labelKey)!!,
                )
            }

        }

        "CarSharingFormAction" -> {
            Action.Maas.CarSharingForm(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                poi = poi,
                taggingInfo = taggingInfo
            )
        }

        "BookThisCarAction" -> {
            // providerName may be null here, unlike the station detail views that force parentId
            // non-null.
            Action.Maas.BookThisCar(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                brandId = brandId!!,
                vehicleId = id!!,
                providerName = parentId,
                poi = poi,
                taggingInfo = taggingInfo
            )
        }

        "CreateRideSharingTripAction" -> {
            // The arguments after labelRes are positional, so their order must match the
            // constructor's parameter order.
            Action.RideSharing.CreateTrip(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                parentId!!,
                poi!!
            )
        }

        "ShowRideSharingTripAction" -> {
            // Positional as well: poi's id, then parentId, then id, each forced non-null.
            Action.RideSharing.ShowTrip(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                poi!!.id!!, parentId!!, id!!
            )
        }

        "MaasUsageWithCodeWebserviceAction" -> {
            Action.Maas.UsageWithCodeWebservice(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                brandId = brandId!!
            )
        }

        "MaasReturnWithCodeWebserviceAction" -> {
            Action.Maas.ReturnWithCodeWebservice(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                brandId = brandId!!
            )
        }

        "MaasLockWithCodeWebserviceAction" -> {
            Action.Maas.LockWithCodeWebservice(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                brandId = brandId!!
            )
        }

        "MaasUsageWebserviceAction" -> {
            Action.Maas.UsageWebservice(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                vehicleId = id!!,
                brandId = brandId!!,
                poi = poi,
                taggingInfo = taggingInfo
            )
        }

        "MaasReturnWebserviceAction" -> {
            Action.Maas.ReturnWebservice(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                vehicleId = id!!,
                brandId = brandId!!
            )
        }

        "MaasLockWebserviceAction" -> {
            Action.Maas.LockWebservice(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                vehicleId = id!!,
                brandId = brandId!!
            )
        }

        "CancelBookingAction" -> {
            Action.Maas.CancelBooking(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                brandId = brandId!!,
                bookingId = id!!
            )
        }

        "LinkProvider" -> {
            // With linkParameters null all four auth values are null and the action is still
            // built; only brandId is required.
            val authUrl = linkParameters?.authUrl
            val redirectUrl = linkParameters?.redirectUrl
            val authFlow = linkParameters?.authFlow
            val authScheme = linkParameters?.authScheme
            Action.Maas.LinkProvider(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                brandId = brandId!!,
                authUrl = authUrl,
                redirectUrl = redirectUrl,
                authFlow = authFlow,
                authScheme = authScheme,
            )
        }

        "UnlinkProvider" -> {
            Action.Maas.UnlinkProvider(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                brandId = brandId!!,
            )
        }

        "ActivateProvider" -> {
            Action.Maas.ActivateProvider(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                brandId = brandId!!,
            )
        }

        "DownloadInvoice" -> {
            Action.Maas.DownloadInvoice(
                tagOrNull = type,
                enabled = enabled ?: false,
                labelRes = getActionLabelRes(labelKey)!!,
                brandId = brandId!!,
                invoiceId = id!!,
            )
        }

        else -> {
            // The label key must still resolve, even for an unknown action type
            getActionLabelRes(labelKey)!!
            // Logged to standard output rather than through Timber; the null result is then
            // dropped by mapNotNull in toPlaceTypeAction.
            println("Unknown actionType : $actionType")
            null
        }
    }
}

/**
 * Returns an origin-destination ticket for the first product whose subNetworkId, departure id and
 * name, and arrival id and name are all non-null, or null when none qualifies. Any later complete
 * products are ignored.
 */
private fun List<ActionResponse.Product>.toBuyTicketOD(
    type: Action.Type,
    enabled: Boolean,
    labelRes: Int,
): Action.Core.BuyTicketOD? {

    return firstOrNull {
        it.subNetworkId != null && it.arrivalId != null && it.arrivalName != null
                && it.departureId != null && it.departureName != null
    }?.let {

        // The !! reads below rely on the predicate above having checked each of these fields, and
        // type is always the literal subNetworkId.
        Action.Core.BuyTicketOD(
            tagOrNull = type,
            enabled = enabled,
            labelRes = labelRes,
            type = "subNetworkId",
            subNetworkId = it.subNetworkId!!,
            departureId = it.departureId!!,
            departureName = it.departureName!!,
            arrivalId = it.arrivalId!!,
            arrivalName = it.arrivalName!!
        )

    }

}

/**
 * Never returns null: it gathers the non-null subNetworkId of every product in list order and
 * keeps duplicates, so subNetworkIds [3, null, 3] become [3, 3]. The caller reaches it only when
 * at least one product has a subNetworkId, so the list is not empty there.
 */
private fun List<ActionResponse.Product>.toBuyTicketWithFilter(
    type: Action.Type,
    enabled: Boolean,
    labelRes: Int,
): Action.Core.BuyTicketWithFilter {

    return mapNotNull {
        try {
            it.subNetworkId
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
        .let {
            Action.Core.BuyTicketWithFilter(
                tagOrNull = type,
                enabled = enabled,
                labelRes = labelRes,
                type = "subNetworkId",
                subNetworkId = it
            )
        }

}

/**
 * Maps a server label key to a string resource id by exact, case-sensitive match. Most keys are
 * upper case but the ride-sharing ones are lower case, so normalising case would break those
 * matches. BUY_TICKET and BUY_TICKET_TP share one string. A null or unknown key is logged to
 * standard output and yields null, which every toAction branch turns into an exception through !!.
 */
internal fun getActionLabelRes(labelKey: String?): Int? {
    return when (labelKey) {
        "BOOK_THIS_CAR" -> R.string.action_book_this_car
        "UNLOCK_CAR" -> R.string.action_unlock_car
        "LOCK_CAR" -> R.string.action_lock_car
        "RETURN_CAR" -> R.string.action_return_car
        "RAISE_AN_ISSUE" -> R.string.action_raise_an_issue
        "CANCEL_BOOKING" -> R.string.action_cancel_booking
        "UNLOCK_KICKSCOOTER" -> R.string.action_unlock_kickscooter
        "show_ridesharing_trip" -> R.string.action_show_ridesharing_trip
        "book_ridesharing_trip" -> R.string.action_book_ridesharing_trip
        "UNLOCK_QRCODE" -> R.string.action_unlock_with_qrcode
        "GO_THERE" -> R.string.action_go_there
        "BUY_TICKET" -> R.string.action_buy_ticket
        "BUY_TICKET_TP" -> R.string.action_buy_ticket
        "GO_FROM_LOCATION" -> R.string.action_go_from
        "create_ridesharing_trip_to" -> R.string.action_create_ridesharing_trip_to
        "search_ridesharing_trip_to" -> R.string.action_search_ridesharing_trip_to
        "OPEN_WEBSITE" -> R.string.action_open_website
        "CGU" -> R.string.action_cgu
        "REGISTER_WEBSITE" -> R.string.action_register_website
        "MORE_INFO" -> R.string.action_more_info
        "MODIFY_FORM" -> R.string.action_modify_form
        "CALL" -> R.string.action_call
        "OPEN_EXTERNAL" -> R.string.action_open_external
        "BOOK_EXTERNAL" -> R.string.action_book_external
        "DOWNLOAD_INVOICE" -> R.string.action_download_invoice
        "OPEN_TIME_SHEETS" -> R.string.action_open_time_sheets
        "LINK" -> R.string.action_link_provider
        "UNLINK" -> R.string.action_unlink_provider
        "ACTIVATE" -> R.string.action_activate_provider
        "OPEN_CARSHARING_FORM" -> R.string.action_open_carsharing_form
        "CONTACT_MSP" -> R.string.action_contact_msp
        "ABOUT_MSP" -> R.string.action_about_msp

        "UNLOCK_BIKE" -> R.string.action_unlock_bike
        "SEE_CAR_STATION_DETAIL" -> R.string.action_see_car_station_detail
        "SEE_BIKE_STATION_DETAIL" -> R.string.action_see_bike_station_detail
        "SEE_KICKSCOOTER_STATION_DETAIL" -> R.string.action_see_kickscooter_station_detail
        "SHOW_CHARGING_STATION_DETAILS" -> R.string.action_show_charging_station_details
        else -> {
            println("Unknown labelKey : ${labelKey}")
            null
        }
    }
}

/**
 * Converts the responses into actions in input order and leaves out entries that cannot be mapped.
 * The same context arguments go to every entry, so one call suits only responses that share that
 * context.
 */
fun List<ActionResponse>.toPlaceTypeAction(
    parentId: String? = null,
    id: String? = null,
    brandId: String? = null,
    poi: Poi? = null,
    date: String? = null,
    taggingInfo: TaggingInfo? = null,
    stopArea: Place.StopArea.StopAreaAction? = null,
    linkParameters: LinkParameters? = null,
): List<Action> {

    return mapNotNull { action ->

        try {
            // INFO_ACTION maps to TERTIARY. Any other element type, including null, yields null,
            // and the entry is skipped without calling toAction.
            when (action.elementType) {
                "PRIMARY_ACTION" -> Action.Type.PRIMARY
                "SECONDARY_ACTION" -> Action.Type.SECONDARY
                "INFO_ACTION" -> Action.Type.TERTIARY
                else -> null
            }
                ?.let {
                    action.toAction(
                        type = it,
                        parentId = parentId,
                        id = id,
                        brandId = brandId,
                        poi = poi,
                        date = date,
                        taggingInfo = taggingInfo,
                        stopArea = stopArea,
                        linkParameters = linkParameters
                    )
                }
        } catch (e: Exception) {
            // An exception from toAction, such as an unknown label key or a required context value
            // left null, is logged and drops only that entry; the rest of the list is still
            // converted.
            Timber.w(e)
            null
        }
    }

}
