/*
 * Pages journey history from the remote data source, using item offsets in steps of ten as keys.
 * Each load queries from the fixed start time up to the current time. Every failure, including an
 * empty first page, is logged and returned as an error page.
 */
package com.calberio.repository.journey.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.calberio.core.utilities.result.getOrElse
import com.calberio.log.Timber
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.webservice.route.data.JourneysResponse

import java.util.Date

internal class JourneyHistoryPagingSource(
    private val remoteDataSource: JourneyRemoteDataSource,
    private val from: Long
) : PagingSource<Int, JourneysResponse.Group.ResultJourney>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JourneysResponse.Group.ResultJourney> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = remoteDataSource.getJourneysHistoryDetails(position, PAGE_SIZE, from, Date().time)
            // Rethrows the failed result's exception so the catch below turns it into an error
            // page.
            val journeys = response.getOrElse { throw it.exception }
            if (position == STARTING_PAGE_INDEX && journeys.isEmpty()) {
                throw NoDataException()
            }
            // Only a full page gets a next key: at offset 20, a page of 10 gives 30, while a page
            // of 7 ends paging.
            LoadResult.Page(
                data = journeys,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - PAGE_SIZE,
                nextKey = if (journeys.size >= PAGE_SIZE) position + PAGE_SIZE else null
            )
        } catch (exception: Exception) {
            Timber.d(exception)
            return LoadResult.Error(exception)
        }
    }

    @ExperimentalPagingApi
    override fun getRefreshKey(state: PagingState<Int, JourneysResponse.Group.ResultJourney>): Int? {
        // Rounds the anchor down to its page offset, so 23 becomes 20.
        return state.anchorPosition?.let { it - it % PAGE_SIZE }
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val STARTING_PAGE_INDEX = 0
    }
}
