/*
 * Supplies the e-ticket panel to the home sheet. It finds the networks that have e-ticketing,
 * fetches the user's reservations on them, keeps the validated tickets as EticketInUse items, and
 * draws them with EticketInUse's row delegate.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem
import com.calberio.core.feature.home.HomeItemDelegate
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.core.data.layouts.HomePanels
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.ncapdevi.fragnav.NavigationFragment

/** The e-ticket panel of the home sheet: the user's tickets in use on the networks that sell them. */
class EticketInUseDelegate(
    private val getReservationUseCase: GetReservationUseCase,
    private val getNetworksUseCase: GetNetworksUseCase,
    private val model: HomeBottomSheetViewModel
) : HomeItemDelegate {

    override fun getHomePanelName(): HomePanels = HomePanels.ETICKET_IN_USE

    /**
     * GetReservationUseCase runs its Retrofit calls with execute(), which is synchronous, so this
     * must be called off the main thread.
     */
    override fun getAdapterItems(): Result<List<HomeItem>> {
        val networks = getNetworksUseCase()
        // With no e-ticketing network, this is an empty success and no call is made.
        if (networks.isEmpty()) return Result.Success(emptyList())
        // Only tickets validated at least once are kept: tickets with numbervalidated 0, 2 and 1
        // give two items. A failed call passes through as the Result error.
        return getReservationUseCase(networks).map { tickets -> tickets.filter { it.numbervalidated > 0 }.map { EticketInUse(it) } }
    }

    override fun getCustomDelegates(fragment: NavigationFragment): List<AdapterDelegate<List<HomeItem>>> =
        listOf(EticketInUse.rowDelegate())

    override fun getFilter(item: HomeItem): Boolean = item is EticketInUse

    /**
     * Each e-ticket card gets CardOptions.All(), whatever its neighbours; an item of another kind
     * at index is left as it is.
     */
    override fun setCustomCardOptions(items: MutableList<HomeItem>, index: Int, previous: HomeItem?, next: HomeItem?) {
        (items[index] as? EticketInUse)?.let { items[index] = it.copy(cardOptions = HomeItem.CardOptions.All()) }
    }
}
