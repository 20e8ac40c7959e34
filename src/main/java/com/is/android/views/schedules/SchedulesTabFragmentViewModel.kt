package com.`is`.android.views.schedules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calberio.sdk.result.Event

/** Shared by the schedules tabs: the favourites tab tells how many favourites it lists. */
class SchedulesTabFragmentViewModel : ViewModel() {
    private val _favoriteCountChanged = MutableLiveData<Event<Int>>()
    val favoriteCountChanged: LiveData<Event<Int>> = _favoriteCountChanged

    fun onFavoriteCountChanged(count: Int) {
        _favoriteCountChanged.value = Event(count)
    }
}
