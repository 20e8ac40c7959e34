/*
 * Converts the parsed layout response into the domain RocketItem, dropping entries that cannot be
 * mapped instead of failing the whole layout. Each section takes its variant from whichever
 * payload is present. Cards and actions are checked with non-null assertions and enum lookups, and
 * any resulting exception is logged as a warning and becomes null for mapNotNull. A bad card
 * inside a list drops only that card, while a bad single card or embedded view drops its whole
 * section.
 */
package com.calberio.webservice.core.data.layouts

import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.RocketItem
import com.calberio.model.core.data.layouts.RocketService
import com.calberio.webservice.core.data.layouts.RocketItemResponse.SectionResponse.ActionResponse.ActionType

fun RocketItemResponse.toRocketItemModel(): RocketItem {
    return RocketItem(
        sections = sections.mapNotNull {
            try {
                it.toRocketItemModel()
            } catch (throwable: Exception) {
                Timber.w(throwable)
                null
            }
        }
    )
}

// throw exception to be caught in mapNotNull
fun RocketItemResponse.SectionResponse.toRocketItemModel(): RocketItem.Section {
    // Branch order sets precedence: a section with both cards and card becomes Cards, and a
    // section with none of the three throws and is dropped by the caller.
    return when {
        cards != null -> {
            RocketItem.Section.Cards(
                titleResName = titleResName,
                subtitleResName = subtitleResName,
                cards = cards.mapNotNull {
                    try {
                        it.toCardModel()
                    } catch (throwable: Exception) {
                        Timber.w(throwable)
                        null
                    }
                }
            )
        }
        card != null -> {
            RocketItem.Section.Card(
                titleResName = titleResName,
                subtitleResName = subtitleResName,
                card = card.toCardModel()
            )
        }
        embeddedView != null -> {
            RocketItem.Section.Embedded(
                titleResName = titleResName,
                subtitleResName = subtitleResName,
                embeddedView = embeddedView.toEmbeddedViewModel()
            )
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}

private fun RocketItemResponse.SectionResponse.CardResponse.toCardModel(): RocketItem.Card {
    return RocketItem.Card(
        service = RocketService.valueOf(service!!),
        action = action!!.toActionModel(),
        titleResName = titleResName,
        iconResName = iconResName
    )
}

private fun RocketItemResponse.SectionResponse.ActionResponse.toActionModel(): RocketItem.Card.Action {
    return when (type) {
        ActionType.RideHailingFormAction -> {
            RocketItem.Card.Action.RideHailingForm
        }
        ActionType.RideSharingFormAction -> {
            RocketItem.Card.Action.RideSharingForm
        }
        ActionType.CarSharingFormAction -> {
            RocketItem.Card.Action.CarSharingForm
        }
        ActionType.FilterHomeCategory -> {
            RocketItem.Card.Action.FilterHomeCategory(
                category = category!!
            )
        }
        ActionType.WebView -> {
            RocketItem.Card.Action.WebView(
                url = webViewUrl!!
            )
        }
        ActionType.ScanQRCode -> {
            RocketItem.Card.Action.ScanQRCode(
                transportMode = qrCodeTransportMode
            )
        }
        null -> throw NoWhenBranchMatchedException()
    }
}

private fun RocketItemResponse.SectionResponse.EmbeddedViewResponse.toEmbeddedViewModel(): RocketItem.EmbeddedView {
    return RocketItem.EmbeddedView(
        flow = when (flow) {
            // A null flow, including one Gson left null for an unknown string, throws and drops
            // the enclosing section.
            null -> throw NoWhenBranchMatchedException()
            RocketItemResponse.SectionResponse.EmbeddedViewResponse.Flow.ISMTicketingAvailableTicketFlow -> RocketItem.EmbeddedView.Flow.Ticketing
        }
    )
}
