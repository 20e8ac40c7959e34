/*
 * Checks how server action responses become app actions: a list of ActionResponse goes through
 * toPlaceTypeAction with a place, and a single response goes through toAction with a given type.
 * The first test feeds five entries and expects two actions, in a set order. The second shows that
 * the products of a BuyTicket response decide which ticket action it becomes, and that an unknown
 * action type gives null.
 */
package com.calberio.webservice.core.data

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.place.Poi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionsResponseTest {

    /**
     * The place handed to toPlaceTypeAction; no assertion reads its fields.
     */
    private val poi = Poi(name = "Bellecour", latLng = LatLng(45.7578, 4.8320), id = "BELL")

    @Test
    fun actionsAreRankedByElementTypeAndFaultyEntriesAreDropped() {
        // Only the first and last entries survive. The HEADER entry, the TeleportAction entry and
        // the Call entry with an unknown label key give no action. The expected order puts the
        // SECONDARY_ACTION result before the PRIMARY_ACTION one.
        val responses = listOf(
            ActionResponse(actionType = "GoToLocationAction", elementType = "SECONDARY_ACTION", enabled = true, labelKey = "GO_THERE"),
            ActionResponse(actionType = "GoFromLocationAction", elementType = "HEADER", enabled = true, labelKey = "GO_FROM_LOCATION"),
            ActionResponse(actionType = "TeleportAction", elementType = "PRIMARY_ACTION", labelKey = "GO_THERE"),
            ActionResponse(actionType = "Call", elementType = "INFO_ACTION", labelKey = "NO_SUCH_LABEL"),
            ActionResponse(actionType = "Call", elementType = "PRIMARY_ACTION", labelKey = "CALL", phoneNumber = "0400"),
        )

        val actions = responses.toPlaceTypeAction(poi = poi)

        assertEquals(2, actions.size)
        val goThere = actions[0] as Action.Core.GoToLocation
        assertEquals(Action.Type.SECONDARY, goThere.type)
        assertEquals(true, goThere.enabled)
        val call = actions[1] as Action.Core.ContactMsp
        assertEquals(Action.Type.PRIMARY, call.type)
        // The Call entry passes no enabled flag and is expected disabled, while the GoToLocation
        // entry passed enabled = true and stays enabled.
        assertEquals(false, call.enabled)
        assertEquals("0400", call.phone)
    }

    @Test
    fun aTicketForOneTripNeedsAProductWithBothEnds() {
        // A departure and no arrival; full copies it, then adds an arrival and changes the
        // sub-network.
        val partial = ActionResponse.Product(subNetworkId = "TRAM", departureId = "GARE", departureName = "Gare Centrale")
        val full = partial.copy(subNetworkId = "BUS", arrivalId = "CROI", arrivalName = "Croix-Rousse")
        val buy = ActionResponse(actionType = "BuyTicket", elementType = "PRIMARY_ACTION", labelKey = "BUY_TICKET")

        // With partial first and full second, the result is a BuyTicketOD with full's sub-network
        // and arrival: the product with both ends is picked even though it comes later.
        val oneTrip = buy.copy(products = listOf(partial, full)).toAction(Action.Type.PRIMARY) as Action.Core.BuyTicketOD
        assertEquals("BUS" to "CROI", oneTrip.subNetworkId to oneTrip.arrivalId)

        // With no product having both ends, the result is a BuyTicketWithFilter whose list holds
        // only the sub-network that is set: the empty Product adds nothing to it.
        val filtered = buy.copy(products = listOf(partial, ActionResponse.Product())).toAction(Action.Type.PRIMARY) as Action.Core.BuyTicketWithFilter
        assertEquals(listOf("TRAM"), filtered.subNetworkId)

        assertNull(buy.copy(actionType = "Unknown").toAction(Action.Type.PRIMARY))
    }
}
