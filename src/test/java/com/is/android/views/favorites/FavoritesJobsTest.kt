package com.`is`.android.views.favorites

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.calberio.model.core.data.transport.Modes
import com.calberio.sdk.data.commons.Status
import com.`is`.android.domain.favorites.FavoritesFactory
import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.domain.ISPlace
import com.`is`.android.favorites.repository.local.db.FavoritesDatabase
import com.`is`.android.favorites.repository.local.db.entity.FavoriteLine
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import com.`is`.android.views.favorites.favoritedestinations.viewmodel.FavoriteDestinationCreateActivityViewModel
import com.`is`.android.views.favorites.favoritedestinations.viewmodel.FavoriteDestinationsListFragmentViewModel
import com.`is`.android.views.favorites.favoritelines.viewmodel.FavoriteLinesListFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.compat.ViewModelCompat
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The favourites screens' jobs, through their view models as the screens get them from Koin. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun <T> LiveData<T>.latest(): T? {
        observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    private fun place(id: String, name: String, icon: FavoritePlace.Icon) = FavoritePlaceRequest().apply {
        this.id = id
        type = ISPlace.Type.ADDRESS
        picto = icon
        label = name
        address = ISAddress().also { it.name = name; it.lat = 45.76; it.lon = 4.83 }
    }

    @Test
    fun aFavouriteDestinationIsAddedListedAndRemoved() {
        val create = ViewModelCompat.viewModel(activity, FavoriteDestinationCreateActivityViewModel::class.java).value
        create.addFavoritePlace(place("ADDRESS|45.76,4.83", "Home", FavoritePlace.Icon.HOME))
        create.addFavoritePlace(place("POI|MUSEE", "Museum", FavoritePlace.Icon.STAR))
        assertEquals(Unit, create.addFavoriteSuccess.latest())
        // The same place a second time is refused as already kept.
        create.addFavoritePlace(place("POI|MUSEE", "Museum", FavoritePlace.Icon.STAR))
        assertEquals(409, create.addFavoriteError.latest())

        val list = ViewModelCompat.viewModel(activity, FavoriteDestinationsListFragmentViewModel::class.java).value
        val places = list.favoritePlaces
        list.refreshFavorites()
        assertEquals(listOf("Home", "Museum"), places.latest()?.data.orEmpty().map { it.label })

        assertEquals(Status.SUCCESS, list.removeFavorite("ADDRESS|45.76,4.83").latest()?.status)
        assertEquals(Status.ERROR, list.removeFavorite("ADDRESS|45.76,4.83").latest()?.status)
        list.refreshFavorites()
        assertEquals(listOf("POI|MUSEE"), places.latest()?.data.orEmpty().map { it.favoriteId })
    }

    @Test
    fun favouriteLinesAreListedInTheirOrderAndReordered() {
        val database = GlobalContext.get().get<FavoritesDatabase>()
        database.insertFavoriteLine(FavoriteLine("FAV-T1", "T1", 1, "T1", "Tram 1", "#FF0000", "#FFFFFF", Modes.TRAMWAY))
        database.insertFavoriteLine(FavoriteLine("FAV-C3", "C3", 0, "C3", "Bus C3", "#0000FF", "#FFFFFF", Modes.BUS))

        val lines = ViewModelCompat.viewModel(activity, FavoriteLinesListFragmentViewModel::class.java).value
        val listed = lines.favoriteLines
        lines.refreshData()
        val shown = listed.latest()?.data.orEmpty()
        assertEquals(listOf("C3", "T1"), shown.map { it.id })
        assertEquals("Tram 1", FavoritesFactory.favoriteLineToLine(shown[1]).lname)
        assertEquals(Modes.TRAMWAY.name, FavoritesFactory.favoriteLineToLine(shown[1]).mode)

        assertEquals(Status.SUCCESS, lines.updateFavoriteLineOrder(listOf("FAV-T1", "FAV-C3")).latest()?.status)
        lines.refreshData()
        assertEquals(listOf("T1", "C3"), listed.latest()?.data.orEmpty().map { it.id })

        assertEquals(Status.SUCCESS, lines.removeFavorite("T1", "FAV-T1").latest()?.status)
        assertEquals(Status.ERROR, lines.removeFavorite("T1", "FAV-T1").latest()?.status)
        lines.refreshData()
        assertEquals(listOf("C3"), listed.latest()?.data.orEmpty().map { it.id })
    }
}
