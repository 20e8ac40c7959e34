/*
 * Holds the plan list and a progress flag for the UI and starts loading as soon as it is built.
 * getPlans picks one of three plan streams from the source and name, and cancels any earlier
 * collection so only one stream feeds the list at a time. Each emitted result replaces the whole
 * list, or becomes a single NoResult entry on failure, and clears progress. markPlanAsDownloading
 * rewrites the current list in place to flag one plan's download state.
 */
package com.calberio.feature.transport.networkplans.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calberio.core.utilities.result.getOrElse
import com.calberio.feature.transport.networkplans.domain.GetPlansBySourceAndNameUseCase
import com.calberio.feature.transport.networkplans.domain.GetPlansBySourceUseCase
import com.calberio.feature.transport.networkplans.domain.GetPlansFromNetworkUseCase
import com.calberio.feature.transport.networkplans.domain.NetworkPlan
import com.calberio.model.core.data.plans.PlanInfo
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdktagmanager.SDKTagManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NetworkPlansViewModel(
    source: PlanInfo.Source,
    name: String?,
    val sdkTagManager: SDKTagManager,
    private val getPlanFromNetwork: GetPlansFromNetworkUseCase,
    private val getPlansByType: GetPlansBySourceUseCase,
    private val getPlansByTypeAndName: GetPlansBySourceAndNameUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Starts as an empty list rather than null, so markPlanAsDownloading has a list to map before
     * the first result arrives.
     */
    private val _listItems = MutableLiveData<List<NetworkPlan>>(listOf())
    val listItems: LiveData<List<NetworkPlan>>
        get() = _listItems

    private val _progress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean>
        get() = _progress

    /**
     * Collection of the active stream; replaced on every getPlans call.
     */
    private var planFetchingJob: Job? = null

    init {
        getPlans(source, name)
    }

    /**
     * Matches by plan url, so every PlanItem sharing that url is toggled and all other entries are
     * kept as they are; postValue lets this be called from any thread.
     */
    fun markPlanAsDownloading(plan: NetworkPlan.PlanItem, isDownloading: Boolean) {
        _listItems.postValue(
            _listItems.value?.map {
                if (it is NetworkPlan.PlanItem && it.plan.url == plan.plan.url)
                    it.copy(isDownloading = isDownloading)
                else it
            }
        )
    }

    /**
     * Can get plans from network
     * Or get plans from base
     *  - if name is null, get all plans for the given source
     *  - if name is not null, get plans for name
     */
    fun getPlans(source: PlanInfo.Source, name: String?) {

        // Stops the previous stream so a stale source or name cannot overwrite the list after a
        // new request.
        planFetchingJob?.cancel()
        // Uses setValue, so the first part of getPlans must run on the main thread.
        _progress.value = true

        // NETWORK ignores name; for other sources a null name loads every plan of that source,
        // otherwise only plans for that name.
        planFetchingJob = when (source) {
            PlanInfo.Source.NETWORK -> getPlanFromNetwork.invoke()
            else -> if (name == null) {
                getPlansByType.stream(source = source)
            } else {
                getPlansByTypeAndName.stream(source = source, name = name)
            }
        }
            .distinctUntilChanged()
            .onEach { planListResult ->
                _listItems.postValue(planListResult.getOrElse { listOf(NetworkPlan.NoResult) })
                // Progress is cleared on every emission, whether it succeeded or failed.
                _progress.postValue(false)
            }
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)
    }
}
