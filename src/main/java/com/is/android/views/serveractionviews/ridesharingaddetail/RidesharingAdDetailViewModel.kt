package com.`is`.android.views.serveractionviews.ridesharingaddetail

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.calberio.core.feature.maas.RidesharingAdDetailInterface
import com.calberio.core.util.coroutines.task
import com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem
import com.calberio.sdk.result.Event
import com.`is`.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The ride-sharing ads that [ridesharingAdDetail] yields, listed under a header that counts them. */
class RidesharingAdDetailViewModel(private val ridesharingAdDetail: RidesharingAdDetailInterface) : ViewModel() {

    private val _list = MutableLiveData<List<RidesharingAdItem>>()

    val list: LiveData<List<RidesharingAdItem>> get() = _list

    /** Asks for the ads; a failed request leaves the list as it was. */
    fun getRidesharingAds(): Job = viewModelScope.task<List<RidesharingAdItem>> {
        request { ridesharingAdDetail.getRidesharingAdItems() }
        success { _list.value = it }
    }

    /** A header telling how many ads the list holds, made again each time the list changes while [scope] lives. */
    fun getHeaderView(layoutInflater: LayoutInflater, scope: CoroutineScope): LiveData<Event<View>> =
        MutableLiveData<Event<View>>().also { header ->
            scope.launch {
                list.asFlow().collect { ads ->
                    val text = layoutInflater.inflate(android.R.layout.simple_list_item_1, null) as TextView
                    text.text = text.resources.getQuantityString(R.plurals.ridesharing_ads_count, ads.size, ads.size)
                    // the toolbar takes the view above its pager as a view group
                    header.value = Event(FrameLayout(layoutInflater.context).apply { addView(text) })
                }
            }
        }
}
