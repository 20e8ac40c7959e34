package com.calberio.feature.transport.roadalerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.result.Result
import com.calberio.feature.transport.roadalerts.adapter.SubscriptionItem
import com.calberio.model.core.data.roadalerts.TrafficInfoSubscription
import com.calberio.repository.core.data.transport.roadalerts.RoadAlertsRepository
import com.calberio.sdk.result.Event
import kotlinx.coroutines.launch

/**
 * The road alerts screen: the user's subscriptions, one row a location, switched on or off by a
 * tap, and kept by the server when the user is done.
 */
class RoadAlertSubscriptionViewModel(private val repository: RoadAlertsRepository) : ViewModel() {

    internal val _listItems = MutableLiveData<List<SubscriptionItem>>()
    val listItems: LiveData<List<SubscriptionItem>> = _listItems

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /** Once the subscriptions were saved (true) or could not be (false): the screen may close. */
    private val _allowQuitting = MutableLiveData<Event<Boolean>>()
    val allowQuitting: LiveData<Event<Boolean>> = _allowQuitting

    private val updateListItems = RoadAlertSubscriptionListItemsUpdater(this)

    /** The subscriptions as the user has set them so far; null until they are loaded. */
    private var alerts: List<TrafficInfoSubscription.Alert>? = null

    init {
        load()
    }

    private fun load() {
        if (!repository.isLogged) {
            _listItems.value = listOf(SubscriptionItem.NotLogged)
            return
        }
        _loading.value = true
        viewModelScope.launch {
            when (val result = repository.getSubscription()) {
                is Result.Success -> result.data.alerts.also { alerts = it }.let(updateListItems)
                is Result.Error -> _listItems.value = listOf(SubscriptionItem.GenericError)
            }
            _loading.value = false
        }
    }

    /** Switches the alerts of the location on or off. */
    fun onLocationClicked(item: SubscriptionItem.Location) {
        val current = alerts ?: return
        alerts = current.map { if (it.id == item.alert.id) it.copy(subscribed = !it.subscribed) else it }
            .also(updateListItems)
    }

    /** Saves the subscriptions as set; without any loaded, there is nothing that could be saved. */
    fun onUpdateDone() {
        val current = alerts ?: run {
            _allowQuitting.value = Event(false)
            return
        }
        _loading.value = true
        viewModelScope.launch {
            val saved = repository.saveSubscription(TrafficInfoSubscription(current))
            if (saved is Result.Success) alerts = saved.data.alerts
            _loading.value = false
            _allowQuitting.value = Event(saved is Result.Success)
        }
    }
}
