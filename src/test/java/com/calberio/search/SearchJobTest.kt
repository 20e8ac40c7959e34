package com.calberio.search

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.search.ui.SearchActivity
import org.junit.Rule
import org.robolectric.Robolectric
import com.calberio.core.utilities.result.Result
import com.calberio.feature.interop.search.DeleteSearchHistoryUseCase
import com.calberio.search.data.place.model.SearchItem
import com.calberio.search.domain.AddPlaceLocalUseCase
import com.calberio.search.domain.DeleteSearchItemByIdLocalUseCase
import com.calberio.search.domain.GetRecentItemsLocalUseCase
import com.calberio.search.domain.GetSearchItemsRemoteUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Place search: search by name, pick a place, find it among the recent items, delete the history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()

    private fun places(items: List<SearchItem>) = items.filterIsInstance<SearchItem.Place>()

    @Test
    fun searchPickJoinsTheRecentItemsAndHistoryCanBeDeleted() = runBlocking {
        val found = koin.get<GetSearchItemsRemoteUseCase>()(emptyList(), "bellecour")
        val items = (found as Result.Success).data
        // one header, then the stop and the car park named Bellecour
        assertTrue(items.first() is SearchItem.Header)
        assertEquals(listOf("Bellecour", "Parking Bellecour"), places(items).map { it.name })
        assertEquals("Lyon", places(items).first().description)

        val stop = places(items).first()
        koin.get<AddPlaceLocalUseCase>()(stop.id)
        val recent = koin.get<GetRecentItemsLocalUseCase>()()
        assertEquals(listOf("Bellecour"), recent.map { it.name })

        koin.get<DeleteSearchHistoryUseCase>()()
        assertTrue(koin.get<GetRecentItemsLocalUseCase>()().isEmpty())
    }

    @Test
    fun onlyPlacesOfTheLastSearchJoinTheRecentItems() = runBlocking {
        koin.get<GetSearchItemsRemoteUseCase>()(emptyList(), "campus")
        koin.get<AddPlaceLocalUseCase>()("an id the search never gave")
        assertTrue(koin.get<GetRecentItemsLocalUseCase>()().isEmpty())
    }

    @Test
    fun deletingARecentItemThatIsNotKeptIsAnError() {
        assertTrue(koin.get<DeleteSearchItemByIdLocalUseCase>()("unknown") is Result.Error)
    }

    @Test
    fun aSearchWithNoMatchIsAnError() = runBlocking {
        assertTrue(koin.get<GetSearchItemsRemoteUseCase>()(emptyList(), "zzzz") is Result.Error)
    }

    @Test
    fun theSearchScreenListsThePlacesOfATypedName() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.searchEditText).setText("bellecour")
        val list = activity.findViewById<RecyclerView>(R.id.searchRecyclerView)
        idleMainLooperUntil { list.isShown && (list.adapter?.itemCount ?: 0) > 1 }
        // each row inflated and bound as the list does it: the header, then the places
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val titles = (0 until adapter.itemCount).mapNotNull { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.title)?.text?.toString()
        }
        assertEquals(listOf("Bellecour", "Parking Bellecour"), titles.takeLast(2))
    }
}
