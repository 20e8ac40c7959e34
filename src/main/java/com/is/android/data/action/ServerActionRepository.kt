/*
 * Routes user actions to the repository that runs them and reports those actions to analytics.
 * startAction picks the Maas, Core or RideSharing repository from the action's subtype and returns
 * the same action. tagAction is a separate path with up to three sends. It may send a BI
 * start-journey event, then builds a tag list for one mixpanel event, then may send a xiti event
 * for external ride-sharing pages. Neither path keeps state between calls, so the two can be
 * called in any order.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.action.WithOperator
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.BIEvents
import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.events.XitiChapters
import com.calberio.sdktagmanager.events.XitiEvents
import com.calberio.sdktagmanager.tags.BaseTag
import com.calberio.sdktagmanager.tags.BooleanTag
import com.calberio.sdktagmanager.tags.ISTag
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

class ServerActionRepository(
        private val tagManager: SDKTagManager,
        private val maasRepository: MaasActionRepository,
        private val coreRepository: CoreActionRepository,
        private val rideSharingRepository: RideSharingActionRepository
) {

    /**
     * The action is returned as-is whatever happens, so callers can chain on it. Each branch
     * passes only the arguments its repository takes. Only Maas gets the loader and success block,
     * Core alone gets callContext, and Core gets no coroutine scope. An action of none of the
     * three subtypes starts nothing but is still returned.
     */
    fun startAction(action: Action,
                    coroutineScope: CoroutineScope,
                    fragment: NavigationFragment,
                    callContext: String? = null,
                    loader: MutableLiveData<Boolean>? = null,
                    successBlock: (suspend () -> Unit)? = null): Action {

        return action.also {
            if (action is Action.Maas) {
                maasRepository.startAction(action, coroutineScope, fragment, callContext, loader, successBlock)
            }
            else if (action is Action.Core) {
                coreRepository.startAction(action, fragment, callContext)
            }
            else if (action is Action.RideSharing)
            {
                rideSharingRepository.startAction(action, coroutineScope, fragment)
            }
        }
    }

    /**
     * Sends only when the context is ROAD_MAP and metadata is non-null, so a null metadata on the
     * road map sends nothing. The metadata becomes the event's tags as given, and the bi block
     * adds nothing to it.
     */
    private fun tagBi(context: MixPanelViewContext?, metadata: List<BaseTag>? = null) {
        if (context == MixPanelViewContext.ROAD_MAP && metadata != null) {
            tagManager.track(BIEvents.START_JOURNEY.value) {
                tags = metadata
                bi {  }
            }
        }
    }

    fun tagAction(action: Action, context: MixPanelViewContext?, metadata: List<BaseTag>? = null) {

        // The BI event goes out before the action is matched, so it is sent even when the action
        // maps to no mixpanel event below.
        tagBi(context, metadata)

        // Tags are added in a fixed order: type, MSP, context, then any per-action tags from the
        // when below.
        val extras = arrayListOf<ISTag<*>>()

        // The type tag is always added, even when action.type is null and the tag's value is
        // therefore null.
        extras.add(
                BaseTag(Events.TYPE.value, when (action.type) {
                    Action.Type.PRIMARY -> Events.TYPE_PRIMARY.value
                    Action.Type.SECONDARY -> Events.TYPE_SECONDARY.value
                    Action.Type.TERTIARY -> Events.TYPE_TERTIARY.value
                    null -> null
                }))

        // Only actions that implement WithOperator can supply a brand, and a null brandId adds no
        // MSP tag.
        val brandId = (action as? WithOperator)?.brandId
        brandId?.apply {
            extras.add(BaseTag(Events.MSP.value, this))
        }

        // A null context adds no context tag. Otherwise each of the five contexts maps to its own
        // event value.
        context?.apply {
            extras.add(BaseTag(Events.CONTEXT.value, when (this) {
                MixPanelViewContext.AROUND -> Events.CONTEXT_AROUND.value
                MixPanelViewContext.BOOK_DETAIL -> Events.CONTEXT_BOOK_DETAIL.value
                MixPanelViewContext.ROAD_MAP -> Events.CONTEXT_ROAD_MAP.value
                MixPanelViewContext.AROUND_DETAIL -> Events.CONTEXT_AROUND_DETAIL.value
                MixPanelViewContext.FORM_DETAIL -> Events.CONTEXT_FORM_DETAIL.value
            }))
        }

        // Each subtype maps to one event name, and the listed untracked subtypes map to null.
        // Branches may also add extras, which still ride on the single event sent below.
        val eventName: Events? =
                when (action) {
                    is Action.Core.WebViewDisplay -> {
                        extras.add(
                                BooleanTag(
                                        Events.EXTERNAL.value,
                                        false
                                ))
                        extras.add(BaseTag(Events.URL.value, action.uri))

                        Events.OPEN_ACTION
                    }
                    is Action.Core.WebExternalDisplay -> {
                        extras.add(
                                BooleanTag(
                                        Events.EXTERNAL.value,
                                        true
                                ))
                        extras.add(BaseTag(Events.URL.value, action.uri))
                        Events.OPEN_ACTION
                    }
                    is Action.Core.CarStationDetailedView -> Events.LIST_ACTION
                    is Action.Core.BikeStationDetailedView -> Events.LIST_ACTION
                    is Action.Core.KickScooterStationDetailedView -> Events.LIST_ACTION

                    is Action.Maas.CarSharingForm -> Events.FORM_ACTION
                    is Action.Maas.BookThisCar,
                    is Action.Maas.MaasUsageTaxiWebservice -> Events.BOOK_ACTION
                    is Action.Core.GoToLocation -> Events.GO_ACTION
                    is Action.Maas.CancelBooking -> Events.CANCEL_ACTION

                    is Action.Maas.UsageWebservice, is Action.Maas.UsageWithQrCode, is Action.Maas.UsageWithCodeWebservice -> Events.UNLOCK_ACTION
                    // Actions that are not tracked
                    is Action.Maas.LockWebservice,
                    is Action.Maas.ReturnWebservice,
                    is Action.Maas.LockWithCodeWebservice,
                    is Action.Maas.ReturnWithCodeWebservice,
                    is Action.RideSharing.CreateTrip,
                    is Action.RideSharing.ShowTrip,
                    is Action.RideSharing.BookTrip,
                    is Action.Core.BuyTicketOD,
                    is Action.Core.ChargingStationDetailedView,
                    is Action.Maas.QrCodeVehiclesWebService,
                    is Action.Maas.ActivateProvider,
                    is Action.Maas.DownloadInvoice,
                    is Action.Core.Deeplink,
                    is Action.Core.GoFromLocation,
                    is Action.Core.BuyTicket,
                    is Action.Core.BuyTicketWithFilter -> null

                    is Action.Core.ContactMsp -> Events.CONTACT_ACTION
                    is Action.Core.OpenTimeSheets -> Events.SCHEDULES_ACTION

                    is Action.Maas.LinkProvider -> {
                        // Only the exact string "basic" gives TYPE_BASIC. For example, "oauth" or
                        // a null scheme both give TYPE_WEBVIEW.
                        val authType = if (action.authScheme == "basic") Events.TYPE_BASIC.value else Events.TYPE_WEBVIEW.value
                        extras.add(BaseTag(Events.MSP_TYPE.value, authType))
                        Events.MENU_SERVICES_LOGIN
                    }

                    is Action.Maas.UnlinkProvider -> Events.MENU_SERVICES_LOGOUT
                }

        // A null event name sends no mixpanel event, and the extras built above are dropped.
        eventName?.let {
            tagManager.track { mixpanel(it.value) { this.extras = extras } }
        }

        // This check does not depend on the mixpanel branch, so an external web action may send
        // both events. For it to fire, the tagging info must be present and flag a ride-sharing
        // vehicle.
        if(action is Action.Core.WebExternalDisplay && action.taggingInfo?.isRidesharingVehicle == true){
            // Only tracks ride sharing vehicles which go to an external web page
            if (action.brandId != null && context == MixPanelViewContext.ROAD_MAP) {
                tagManager.track {
                    // The xiti event name is BOOK_PREFIX with the brandId joined straight onto it,
                    // with no separator. The check above ensures the brandId is not null here.
                    xiti(XitiEvents.BOOK_PREFIX.value + (action).brandId) {
                        type = XitiEvents.TYPE_EVENT.value
                        chapter1 = XitiChapters.ROUTE.value
                        chapter2 = XitiChapters.DETAIL.value
                        chapter3 = XitiChapters.CARSHARING.value
                    }
                }
            }
        }
    }
}
