package com.`is`.android.views.othermodes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.log.Timber
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.Contents
import com.`is`.android.data.remote.InstantCoreService
import com.`is`.android.domain.network.location.bikesharingstation.BikeSharingStation
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The other modes' tabs share this view model: each tab's list, by its mode, loaded from the
 * server when the tab asks for it. A failed call gives an empty list.
 */
class OtherModesViewModel @JvmOverloads constructor(
    private val service: () -> InstantCoreService = { GlobalContext.get().get() },
    private val networkId: () -> Int = { Contents.get().network.id }
) : ViewModel() {

    private val bikeSharingStations = MutableLiveData<List<BikeSharingStation>>()

    val observableListData: Map<Modes, MutableLiveData<out List<Any>>> =
        mapOf(Modes.BIKESHARINGSTATION to bikeSharingStations)

    fun callBikes() {
        viewModelScope.launch {
            bikeSharingStations.value = try {
                service().getBikeSharingStations(networkId()).takeIf { it.isSuccessful }
                    ?.body()?.bikeSharingStations.orEmpty()
            } catch (e: Exception) {
                Timber.w(e)
                emptyList()
            }
        }
    }
}
