/*
 * Builds and edits the ordered list of home panels shown in a settings bottom sheet. On creation
 * it merges the saved panel states with the network's configured home panels and gives each panel
 * a title. It then splits them into enabled and disabled groups, separated by a divider, and
 * publishes the result through items. Clicks move entries across the divider and swaps reorder
 * entries in place. updateCardsState passes the current list to the update use case, so it does
 * nothing until init has published a value.
 */
package com.calberio.homearoundme.ui.home.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.`is`.android.R
import com.calberio.homearoundme.data.model.settings.SettingsHomeItem
import com.calberio.homearoundme.domain.home.GetHomeSettingsCardsUseCase
import com.calberio.homearoundme.domain.home.InsertHomeSettingsCardUseCase
import com.calberio.homearoundme.domain.home.UpdateHomeSettingsCardUseCase
import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.StringResource
import com.calberio.sdk.result.CoroutinesDispatcherProvider

import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetSettingsViewModel (
    appNetworkManager: AppNetworkManager,
    getHomeCard: GetHomeSettingsCardsUseCase,
    private val updateHomeCard: UpdateHomeSettingsCardUseCase,
    insertHomeCard: InsertHomeSettingsCardUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _items = MutableLiveData<List<SettingsHomeItem>>()
    val items: LiveData<List<SettingsHomeItem>> get() = _items

    init {
        viewModelScope.launch {
            // A null result is treated as no saved states, so every panel is handled as new.
            val cardItems = getHomeCard() ?: emptyMap()
            val enabledComponents = mutableListOf<SettingsHomeItem>()
            val disabledComponents = mutableListOf<SettingsHomeItem>()
            val savedHomeItems = cardItems.keys.toList()
            // Saved panels come first and network panels follow, and toSet drops duplicates while
            // keeping the first-seen order: saved [A, B] plus network [B, C] gives [A, B, C].
            val mergedList = (savedHomeItems + appNetworkManager.network.layouts.homePanel).toSet()

            Timber.d("saved home items Map : $savedHomeItems")
            Timber.d("App network home items Map : ${appNetworkManager.network.layouts.homePanel}")
            Timber.d("Merged list : $mergedList")

            mergedList.forEach { id ->
                val title = when (id) {
                    HomePanels.ONGOING_TRIPS -> R.string.home_booking_ongoing_title
                    HomePanels.INCOMING_TRIPS -> R.string.home_booking_incoming_title
                    HomePanels.FAVOURITE_PLACES -> R.string.home_bottom_sheet_header_favorite_places
                    HomePanels.SAVED_ROADMAPS -> R.string.home_bottom_sheet_header_favorite_journeys
                    HomePanels.GENERAL_DISRUPTIONS -> R.string.home_transit_section_headlines
                    HomePanels.FAVOURITE_SCHEDULE_DISRUPTIONS,
                    HomePanels.FAVOURITE_LINE_DISRUPTIONS -> R.string.home_transit_section_disruptions
                    HomePanels.FAVOURITE_NEAR_SCHEDULES -> R.string.home_transit_section_schedules
                    HomePanels.FAVOURITE_SCHEDULES -> R.string.home_transit_section_schedules
                    HomePanels.NEAR_STOPAREAS -> R.string.home_transit_section_proximity
                    HomePanels.TOD_TRIPS -> R.string.home_widget_tod_trips_title
                    HomePanels.ETICKET_IN_USE -> R.string.home_bottom_eticket_title
                    HomePanels.NETWORK_MAPS -> R.string.home_bottom_sheet_header_network_plans
                    HomePanels.PROPOSED_RIDESHARING_TRIPS -> R.string.home_widget_proposed_ridesharing_trips
                    HomePanels.ACTIVE_RIDESHARING_TRIPS,
                    HomePanels.BANNERS -> null
                }
                // Panels whose title maps to null get no item and no insert call.
                title?.let {
                    // defaultShown is false only for FAVOURITE_PLACES, including when the panel is
                    // built from a saved state.
                    val defaultShown = id != HomePanels.FAVOURITE_PLACES
                    // A saved true becomes an Enabled item and a saved false becomes a Disabled
                    // item.
                    cardItems[id]?.let {
                        if (it) {
                            enabledComponents.add(
                                SettingsHomeItem.Enabled(
                                    id.name,
                                    StringResource(title),
                                    defaultShown
                                )
                            )
                        } else {
                            disabledComponents.add(
                                SettingsHomeItem.Disabled(
                                    id.name,
                                    StringResource(title)
                                )
                            )
                        }
                    } ?: run {
                        // A panel with no saved state is shown as enabled and passed to
                        // insertHomeCard so that it gets a stored state.
                        enabledComponents.add(
                            SettingsHomeItem.Enabled(
                                id.name,
                                StringResource(title),
                                defaultShown
                            )
                        )
                        insertHomeCard(id)//Do we need to wait insert job ?
                    }
                }
            }

            // The divider is added only when at least one panel is disabled, so the list is
            // enabled items, then an optional divider, then disabled items.
            _items.value = if (disabledComponents.isNotEmpty()) {
                enabledComponents + SettingsHomeItem.Divider() + disabledComponents
            } else enabledComponents
        }
    }

    fun swapEnabledItems(itemPos: Int, targetPos: Int) {
        _items.value?.let {
            // Swaps inside the list already held by _items without setting a new value, so
            // observers are not notified. Out-of-range positions make Collections.swap throw.
            Collections.swap(it, itemPos, targetPos)
        }
    }

    fun onItemClicked(item: SettingsHomeItem) {

        // Edits a copy and republishes it at the end, so observers receive a new list instance.
        val itemsMutable = items.value?.toMutableList() ?: return

        when (item) {
            is SettingsHomeItem.Enabled -> {
                // The item is moved to the end as Disabled, and a divider is appended first if
                // none exists. The Disabled copy keeps only the id and title.
                itemsMutable.removeAt(itemsMutable.indexOf(item))
                itemsMutable.firstOrNull { it is SettingsHomeItem.Divider } ?: itemsMutable.add(
                    SettingsHomeItem.Divider())
                itemsMutable.add(SettingsHomeItem.Disabled(item.id, item.title))
            }

            is SettingsHomeItem.Disabled -> {
                itemsMutable.removeAt(itemsMutable.indexOf(item))
                // The Enabled copy is inserted at the divider's position, which places it after
                // all other enabled items and just before the divider.
                val indexOfDivider =
                    itemsMutable.firstOrNull { it is SettingsHomeItem.Divider }
                        ?.let { itemsMutable.indexOf(it) }
                        ?: (items.value?.size ?: 0) //add to the end of the list
                itemsMutable.add(indexOfDivider, SettingsHomeItem.Enabled(item.id, item.title))
                // When no disabled items remain, the divider is removed so that a trailing divider
                // is not shown.
                itemsMutable.firstOrNull { it is SettingsHomeItem.Disabled } ?: itemsMutable.firstOrNull { it is SettingsHomeItem.Divider }
                    ?.let {
                        val indexOf = itemsMutable.indexOf(it)
                        itemsMutable.removeAt(indexOf)
                    }
            }

            is SettingsHomeItem.Divider -> {
                //Do Nothing
            }
        }
        _items.value = itemsMutable
    }

    /**
     * Launches in a new CoroutineScope on the io dispatcher rather than viewModelScope, so it is
     * not cancelled when the ViewModel is cleared. The list sent includes any Divider entry and
     * keeps the on-screen order.
     */
    fun updateCardsState() = CoroutineScope(dispatcher.io).launch {
        items.value?.let {
           updateHomeCard(it)
        }
    }
}
