package com.`is`.android.views.disruptions.linedisruptionsv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.result.Result
import com.calberio.repository.core.data.line.LineRepository
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.domain.disruptions.LineTimeSortedLinesDisruptionsResponse
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.disruptions.LinesDisruptionManager
import com.`is`.android.views.disruptions.linedisruptionsv2.adapterdelegates.LineDisruptionItem
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A line's disruptions: those in force now and those to come, fetched through the
 * [LinesDisruptionManager] (which keeps them), the list of the tab that shows, and the line's
 * Twitter feed when it has one.
 */
class LineDisruptionsViewModel(
    private val lineId: String?,
    private val hasTwitter: Boolean,
    private val linesDisruptionManager: LinesDisruptionManager,
    private val lineRepository: LineRepository,
    val sdkTagManager: SDKTagManager
) : ViewModel() {

    enum class ActiveDisruption { Current, Future, Twitter }

    private val _currentData = MutableLiveData<List<LinesDisruption>>()
    val currentData: LiveData<List<LinesDisruption>> = _currentData

    private val _futureData = MutableLiveData<List<LinesDisruption>>()
    val futureData: LiveData<List<LinesDisruption>> = _futureData

    private val _lineDisruptions = MutableLiveData<List<LineDisruptionItem>>()
    val lineDisruptions: LiveData<List<LineDisruptionItem>> = _lineDisruptions

    private val _lineDisruptionsFetched = MutableLiveData<Result<Unit>>()
    val lineDisruptionsFetched: LiveData<Result<Unit>> = _lineDisruptionsFetched

    private val _twitterFeed = MutableLiveData<Result<String>>()
    val twitterFeed: LiveData<Result<String>> = _twitterFeed

    /** The tab that shows; its list goes to [lineDisruptions]. */
    var activeTab: ActiveDisruption = ActiveDisruption.Current
        set(value) {
            field = value
            publish()
        }

    init {
        if (hasTwitter && lineId != null) {
            viewModelScope.launch { _twitterFeed.value = lineRepository.getTwitterFeed(lineId) }
        }
    }

    /** Fetches the line's disruptions; unless [forceRefresh], those the manager kept do. */
    fun fetchDisruptions(forceRefresh: Boolean) {
        val lineId = lineId ?: return
        if (!forceRefresh && linesDisruptionManager.hasDisruptionsOf(lineId)) {
            onFetched(lineId)
            return
        }
        linesDisruptionManager.fetchSpecificLineSortedDisruptions(lineId, object : Callback<LineTimeSortedLinesDisruptionsResponse> {
            override fun onResponse(
                call: Call<LineTimeSortedLinesDisruptionsResponse>,
                response: Response<LineTimeSortedLinesDisruptionsResponse>
            ) {
                // The answer may come on a network thread: the screen's data changes on the main one.
                viewModelScope.launch {
                    if (response.isSuccessful) onFetched(lineId)
                    else _lineDisruptionsFetched.value = Result.Error(IllegalStateException("HTTP ${response.code()}"), response.code())
                }
            }

            override fun onFailure(call: Call<LineTimeSortedLinesDisruptionsResponse>, t: Throwable) {
                viewModelScope.launch { _lineDisruptionsFetched.value = Result.Error(t) }
            }
        })
    }

    /** Disruptions handed in by the screen that opened this one: the list of the tab that shows. */
    fun setPrefetchedDisruptions(disruptions: List<LinesDisruption>, current: Boolean) {
        activeTab = if (current) ActiveDisruption.Current else ActiveDisruption.Future
        _lineDisruptions.value = disruptions.map { LineDisruptionItem(it) }
    }

    private fun onFetched(lineId: String) {
        _currentData.value = linesDisruptionManager.getSpecificDisruptionsByLineId(lineId, true)
        _futureData.value = linesDisruptionManager.getSpecificDisruptionsByLineId(lineId, false)
        _lineDisruptionsFetched.value = Result.Success(Unit)
        publish()
    }

    private fun publish() {
        val shown = when (activeTab) {
            ActiveDisruption.Current -> _currentData.value
            ActiveDisruption.Future -> _futureData.value
            ActiveDisruption.Twitter -> emptyList()
        } ?: return
        _lineDisruptions.value = shown.map { LineDisruptionItem(it) }
    }
}
