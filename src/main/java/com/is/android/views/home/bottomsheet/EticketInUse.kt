/*
 * A home-list item for one validated e-ticket, together with the row delegate that draws it. Its
 * identity is the ticket id, while its content is compared as the whole data class, so a changed
 * label or changed card options redraw the same row instead of inserting a new one.
 */
package com.`is`.android.views.home.bottomsheet

import android.widget.TextView
import com.calberio.core.feature.home.HomeItem
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.ticket.ActiveTicket
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/** An e-ticket of the user that is in use (validated) now. */
data class EticketInUse(val ticket: ActiveTicket, override val cardOptions: HomeItem.CardOptions? = null) : HomeItem(), HomeItem.Card {

    override val homePanel: HomePanels get() = HomePanels.ETICKET_IN_USE

    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is EticketInUse && ticket.id == newItem.ticket.id

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is EticketInUse && this == newItem

    companion object {
        /** The row of a ticket in use: its label. */
        fun rowDelegate(): AdapterDelegate<List<HomeItem>> =
            adapterDelegateViewBinding<EticketInUse, HomeItem, ViewBinding>({ inflater, parent ->
                val row = inflater.inflate(android.R.layout.simple_list_item_1, parent, false)
                // The row is a platform layout whose root is a TextView, wrapped in an anonymous
                // ViewBinding that returns it; bind casts the root back to TextView.
                ViewBinding { row }
            }) {
                bind { (binding.root as TextView).text = item.ticket.label }
            }
    }
}
