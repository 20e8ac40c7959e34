/*
 * Shows a list of fare tickets. Construction inflates the internal layout and shows or hides the
 * detail title, the info texts and the info link from areDetailsEnabled. populateView then clears
 * the ticket container and inflates one row per fare. Each row gets a name, either a price or a
 * covered mark, an optional start–end line and up to two action buttons whose clicks are routed
 * through the given fragment. populateView may be called again at any time because it always
 * removes the earlier rows first.
 */
package com.`is`.android.views.roadmapv2.timeline.view.footers.price

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.button.MaterialButton
import com.calberio.log.Timber
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.action.toFeaturesActions
import com.calberio.sdk.tools.Formats
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.data.action.MixPanelViewContext
import com.`is`.android.data.action.onClickEventFromType
import com.`is`.android.domain.trip.results.JourneyFareInformation
import com.`is`.android.tools.Tools
import com.ncapdevi.fragnav.NavigationFragment

import java.text.NumberFormat
import java.util.Locale

/**
 * View which contains fare details
 */
class FareDetailsLayout @JvmOverloads constructor(
    private val areDetailsEnabled: Boolean = true,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initLayout, which runs from init, so it is set before populateView can be
     * called.
     */
    private lateinit var ticketsContainer: LinearLayout

    /**
     * Constructor properties are assigned before init blocks run, so areDetailsEnabled is already
     * set when initLayout reads it.
     */
    init {
        initLayout()
    }

    private fun initLayout() {
        // Passing this as the root attaches the inflated children to this layout, which is why the
        // findViewById calls below can find them.
        inflate(context, R.layout.roadmap_v2_timeline_footer_item_fare_details_internal, this)

        orientation = VERTICAL
        ticketsContainer = findViewById(R.id.tickets_container)

        val detailTitle: TextView = findViewById(R.id.tv_tickets_detail_title)
        detailTitle.viewVisibilityTo(areDetailsEnabled)
        val detailInfoText: TextView = findViewById(R.id.tv_tickets_prices_info)
        detailInfoText.viewVisibilityTo(areDetailsEnabled)
        val bottomInfoText: TextView = findViewById(R.id.tv_tickets_bottom_info)
        bottomInfoText.viewVisibilityTo(areDetailsEnabled)
        val infoLink: View = findViewById(R.id.tickets_info_link)
        infoLink.viewVisibilityTo(areDetailsEnabled)
        // The listener is attached even when the link is hidden. A GONE view cannot be clicked, so
        // it only fires when details are enabled.
        infoLink.setOnClickListener {
            Tools.openExternalViewInBrowser(infoLink.context, "https://www.vianavigo.com/titres-et-tarifs/tout-public")
        }
    }

    fun populateView(fareInformations: List<JourneyFareInformation>?, fragment: NavigationFragment) {
        ticketsContainer.removeAllViews()
        // A null or empty list leaves the container empty, because the old rows were already
        // removed.
        if (fareInformations.isNullOrEmpty()) {
            return
        }

        // Each row is inflated with the container as parent but not attached, so it gets the
        // container's layout params. addView then appends the rows in list order.
        LayoutInflater.from(context).let { inflater ->
            fareInformations.forEach { fareInformation ->
                val ticketView = inflater.inflate(
                    R.layout.roadmap_v2_timeline_footer_item_fare_details_ticket_view,
                    ticketsContainer,
                    false
                )
                populateTicketView(ticketView = ticketView, fareInformation = fareInformation, fragment = fragment)
                ticketsContainer.addView(ticketView)
            }
        }
    }

    private fun populateTicketView(ticketView: View, fareInformation: JourneyFareInformation, fragment: NavigationFragment) {
        val ticketName: TextView = ticketView.findViewById(R.id.ticket_name)
        val ticketPrice: TextView = ticketView.findViewById(R.id.ticket_price)
        val ticketInfo: TextView = ticketView.findViewById(R.id.ticket_info)
        val ticketCovered: ImageView = ticketView.findViewById(R.id.ticket_covered)
        val primaryActionButton: MaterialButton = ticketView.findViewById(R.id.ticket_primary_action)
        val secondaryActionButton: MaterialButton = ticketView.findViewById(R.id.ticket_secondary_action)
        val buttonsWrapper: ConstraintLayout = ticketView.findViewById(R.id.button_wrapper)

        ticketName.text = fareInformation.ticket.name
        val formatCurrency = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // Price text is chosen in order. An unavailable fare shows the unavailable string, a cost
        // of 0 shows the free string, and any other cost is formatted by getPriceWithCurrency.
        ticketPrice.text = if(fareInformation.isUnavailable) {
            ticketView.context.getString(R.string.roadmap_fare_unavailable_price)
        } else {
            if (fareInformation.ticket?.cost != 0)
                getPriceWithCurrency(resources, fareInformation.ticket.currency, fareInformation.ticket.cost)
                else ticketView.context.getString(R.string.free)
        }

        // A transit pass hides the price text, whatever was set above, and shows the covered icon
        // in its place.
        ticketPrice.visibility = if (fareInformation.ticket.isTransitPass) View.GONE else View.VISIBLE
        ticketCovered.visibility = if (fareInformation.ticket.isTransitPass) View.VISIBLE else View.GONE

        // The route line appears only when both the start and end names are non-empty. If
        // formatting throws, the exception is logged and the line is hidden rather than left with
        // stale text.
        if (fareInformation.start.name.isNullOrEmpty() || fareInformation.end.name.isNullOrEmpty()) {
            ticketInfo.visibility = View.GONE
        } else {
            try {
                ticketInfo.text = String.format(resources.getString(R.string.fare_information_ticket_info), fareInformation.start.name, fareInformation.end.name)
                ticketInfo.visibility = View.VISIBLE
            } catch (throwable: Exception) {
                Timber.w(throwable)
                ticketInfo.visibility = View.GONE
            }
        }

        // actions is null when the ticket has no actions, so both buttons and the wrapper become
        // GONE.
        val actions = fareInformation.ticket.actions?.toPlaceTypeAction()?.toFeaturesActions()
        primaryActionButton.visibility = if (actions?.primaryAction != null) View.VISIBLE else View.GONE
        secondaryActionButton.visibility = if (actions?.secondaryActions.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        // For example, a null primary action with two secondary actions shows only the secondary
        // button, and the wrapper stays visible for it.
        buttonsWrapper.visibility = if (primaryActionButton.isVisible || secondaryActionButton.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        actions?.primaryAction?.let {
            setupPrimaryAction(
                primaryActionButton = primaryActionButton,
                primaryAction = it,
                fragment = fragment
            )
        }

        // Only the first secondary action gets a button. Any further ones are ignored.
        actions?.secondaryActions?.firstOrNull()?.let {
            setupSecondaryAction(
                secondaryActionButton = secondaryActionButton,
                secondaryAction = it,
                fragment = fragment
            )
        }
    }

    /**
     * Rows are freshly inflated on every populateView call, so the exit icon set here for actions
     * that leave the app never carries over to another ticket. The click is routed with the road
     * map context and the "ROADMAP" label.
     */
    private fun setupPrimaryAction(primaryActionButton: MaterialButton, primaryAction: Action, fragment: NavigationFragment) {
        with(primaryActionButton) {
            visibility = View.VISIBLE
            if (primaryAction.willLeaveApp) {
                setIconResource(R.drawable.ic_exit_to_app_black_24dp)
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            }
            text = context.getString(primaryAction.labelRes)
            isEnabled = primaryAction.enabled
            setOnClickListener {
                primaryAction.onClickEventFromType(fragment, MixPanelViewContext.ROAD_MAP, "ROADMAP")
            }
        }
    }

    /**
     * Configures the secondary button with the same rules as the primary one: exit icon, label,
     * enabled state and click routing.
     */
    private fun setupSecondaryAction(secondaryActionButton: MaterialButton, secondaryAction: Action, fragment: NavigationFragment) {
        with(secondaryActionButton) {
            visibility = View.VISIBLE
            if (secondaryAction.willLeaveApp) {
                setIconResource(R.drawable.ic_exit_to_app_black_24dp)
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            }
            text = context.getString(secondaryAction.labelRes)
            isEnabled = secondaryAction.enabled
            setOnClickListener {
                secondaryAction.onClickEventFromType(fragment, MixPanelViewContext.ROAD_MAP, "ROADMAP")
            }
        }
    }

    private fun View.viewVisibilityTo(state: Boolean) {
        this.visibility = if (state) View.VISIBLE else  View.GONE
    }

    /**
     * Only the currency string "EGP" selects egp_price_text. Any other value, null included, uses
     * euro_price_text, and both format the cost with Formats.formatPrice.
     */
    private fun getPriceWithCurrency(resources: Resources, currency: String?, totalCost: Int): String {
        return if (currency == "EGP") {
            resources.getString(R.string.egp_price_text, Formats.formatPrice(totalCost))
        } else {
            resources.getString(R.string.euro_price_text, Formats.formatPrice(totalCost))
        }
    }
}
