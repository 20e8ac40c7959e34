/*
 * Loads one category of passes by name and level and turns each data response into rows. The
 * collection starts in init and runs in viewModelScope. It updates loading on every response but
 * changes the items only when data arrives. Switching all passes goes through toggleAll with the
 * same name and level.
 */
package com.calberio.route.ui.subscriptions

import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.option.orNull
import com.calberio.route.domain.subscriptions.BuildTransitPassSet
import com.calberio.route.domain.subscriptions.FetchSublevelTransitPasses
import com.calberio.route.domain.subscriptions.ToggleAllSubscriptionsInCategory
import com.calberio.route.domain.subscriptions.ToggleSubscriptionState
import com.calberio.route.ui.subscriptions.adapter.SubscriptionItem
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.launch

/** A category of passes ([name] at [level]): its sub-categories and passes, and a switch for all its passes. */
class SubscriptionsSublevelViewModel(
    private val name: String,
    private val level: Int,
    fetchSublevel: FetchSublevelTransitPasses,
    buildSet: BuildTransitPassSet,
    toggle: ToggleSubscriptionState,
    private val toggleAll: ToggleAllSubscriptionsInCategory
) : SubscriptionsViewModel(toggle) {

    init {
        viewModelScope.launch {
            // Loading is true only while the store reports loading; an error response clears it
            // and leaves the rows as they were.
            fetchSublevel(name, level).collect { response ->
                _loading.value = response is StoreResponse.Loading
                if (response is StoreResponse.Data) {
                    // A missing value shows the single Empty row rather than an empty list.
                    _items.value = response.value.orNull()?.let { buildSet(it, expandSelectedCategories = true, isRootList = true) }
                        ?: listOf(SubscriptionItem.Empty)
                }
            }
        }
    }

    fun onEnableAllClicked(item: SubscriptionItem.EnableAll) {
        // Asks for the opposite of the shown state, so a toggled row switches all its passes off.
        viewModelScope.launch { toggleAll(name, level, !item.toggled) }
    }
}
