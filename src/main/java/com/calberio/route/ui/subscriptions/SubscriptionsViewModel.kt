/*
 * Holds the rows, the loading flag and the navigation events of the subscription screens, along
 * with the passes held at first load. The secondary constructor loads the network's passes,
 * records the held ids once and builds the root rows. Subclasses use the primary constructor and
 * fill _items and _loading themselves. Each switch is sent at once through toggle.
 * onSaveSubscriptions hands the recorded set to save and publishes the returned status.
 */
package com.calberio.route.ui.subscriptions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.result.getOrNull
import com.calberio.feature.interop.route.subscriptions.FetchTransitPasses
import com.calberio.model.route.transitpass.TransitPassSet
import com.calberio.route.domain.subscriptions.BuildTransitPassRoot
import com.calberio.route.domain.subscriptions.SaveSubscriptions
import com.calberio.route.domain.subscriptions.ToggleSubscriptionState
import com.calberio.route.ui.subscriptions.adapter.SubscriptionItem
import com.calberio.sdk.result.Event
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.launch

/**
 * The user's subscriptions: the network's passes, the held ones switched on. A switch changes the
 * held passes at once; leaving the screen saves them when they differ from those held at its
 * opening.
 */
open class SubscriptionsViewModel(
    private val toggle: ToggleSubscriptionState,
    private val save: SaveSubscriptions? = null
) : ViewModel() {

    /**
     * Protected so subclasses that load other levels can publish into the same LiveData that the
     * fragments observe.
     */
    protected val _items = MutableLiveData<List<SubscriptionItem>>()
    val items: LiveData<List<SubscriptionItem>> get() = _items

    /**
     * Starts true, so the screen shows as loading until the first response arrives.
     */
    protected val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> get() = _loading

    private val _onSubscriptionsSaved = MutableLiveData<Event<SaveSubscriptions.SaveStatus>>()
    val onSubscriptionsSaved: LiveData<Event<SaveSubscriptions.SaveStatus>> get() = _onSubscriptionsSaved

    private val _requestOpenLink = MutableLiveData<Event<String>>()
    val requestOpenLink: LiveData<Event<String>> get() = _requestOpenLink

    private val _requestOpenSublevel = MutableLiveData<Event<SubscriptionItem.Category>>()
    val requestOpenSublevel: LiveData<Event<SubscriptionItem.Category>> get() = _requestOpenSublevel

    /** The passes held when the screen opened. */
    protected var initialState: Set<String>? = null

    /**
     * Only this constructor loads passes; the primary one, used by subclasses, leaves loading to
     * them, and save may then stay null.
     */
    constructor(
        fetchTransitPasses: FetchTransitPasses,
        buildRoot: BuildTransitPassRoot,
        toggle: ToggleSubscriptionState,
        save: SaveSubscriptions
    ) : this(toggle, save) {
        viewModelScope.launch {
            fetchTransitPasses().collect { response ->
                _loading.value = response is StoreResponse.Loading
                // Loading and error responses only update the loading flag.
                if (response !is StoreResponse.Data) return@collect
                val passes = response.value.getOrNull()
                if (passes == null) {
                    _items.value = listOf(SubscriptionItem.Empty)
                    return@collect
                }
                // Recorded from the first data only, so later emissions do not move the baseline
                // given to save. For example, if A is held at opening and B is then switched on,
                // save still receives {A}.
                if (initialState == null) initialState = listOfNotNull(passes.publicTransit, passes.msp).flatMap { it.heldIds() }.toSet()
                _items.value = buildRoot(passes.publicTransit, passes.msp)
            }
        }
    }

    /**
     * Recurses into sub-categories, so enabled pass ids at every depth are collected.
     */
    protected fun TransitPassSet.heldIds(): List<String> = items.filter { it.enabled }.map { it.id } + categories.flatMap { it.heldIds() }

    fun onValueClicked(item: SubscriptionItem.Value) {
        // Sends the inverse of the row's current state.
        viewModelScope.launch { toggle(item.value.id, !item.value.enabled) }
    }

    fun onCategoryClicked(item: SubscriptionItem.Category) {
        _requestOpenSublevel.value = Event(item)
    }

    fun onExplanationLinkClicked(item: SubscriptionItem.Value) {
        // A pass without an information link emits nothing.
        item.value.informationLink?.let { _requestOpenLink.value = Event(it) }
    }

    fun onCategoryExplanationLinkClicked(item: SubscriptionItem.Category) {
        item.informationLink?.let { _requestOpenLink.value = Event(it) }
    }

    fun onSaveSubscriptions() {
        // Without a save use case, as in the sublevel screens, nothing is saved.
        val save = save ?: return
        // If no data ever arrived, the baseline is null and is sent as an empty set.
        viewModelScope.launch { _onSubscriptionsSaved.value = Event(save(initialState.orEmpty())) }
    }

    fun openBrowser(context: Context, link: String) {
        // FLAG_ACTIVITY_NEW_TASK lets the browser intent start from a context that is not an
        // activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
