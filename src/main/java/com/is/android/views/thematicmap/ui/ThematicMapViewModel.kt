package com.`is`.android.views.thematicmap.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calberio.repository.core.data.transport.roadalerts.RoadAlertsRepository
import com.calberio.sdk.result.Event
import com.`is`.android.views.thematicmap.model.ThematicLayer

/**
 * The thematic map screen: which layer the map shows, and the way to the road alerts
 * subscriptions, open to a signed-in user only.
 */
class ThematicMapViewModel(private val roadAlertsRepository: RoadAlertsRepository) : ViewModel() {

    private val _layerChangedAction = MutableLiveData<Event<ThematicLayer>>()
    val layerChangedAction: LiveData<Event<ThematicLayer>> = _layerChangedAction

    private val _navigateToSubscriptionsAllowed = MutableLiveData<Event<Boolean>>()
    val navigateToSubscriptionsAllowed: LiveData<Event<Boolean>> = _navigateToSubscriptionsAllowed

    private val _loginRequested = MutableLiveData<Event<Unit>>()
    val loginRequested: LiveData<Event<Unit>> = _loginRequested

    var layer: ThematicLayer = ThematicLayer.TrafficColor0
        private set

    /** Another layer is shown; choosing the one shown changes nothing. */
    fun onLayerSelected(selected: ThematicLayer) {
        if (selected == layer) return
        layer = selected
        _layerChangedAction.value = Event(selected)
    }

    fun onNavigateToSubscriptions() {
        _navigateToSubscriptionsAllowed.value = Event(roadAlertsRepository.isLogged)
    }

    fun onLoginRequested() {
        _loginRequested.value = Event(Unit)
    }
}
