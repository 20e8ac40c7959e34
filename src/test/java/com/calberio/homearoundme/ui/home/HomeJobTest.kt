package com.calberio.homearoundme.ui.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.startMainScreen
import com.calberio.backend.userAt
import com.calberio.backend.texts
import com.calberio.core.feature.home.HomeItem
import com.calberio.homearoundme.R
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.`is`.android.views.home.bottomsheet.adapter.Favorite
import com.`is`.android.views.home.bottomsheet.adapter.HomeProximity
import com.calberio.search.domain.GetRecentItemsIntentService
import com.calberio.search.ui.SearchActivity
import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import com.`is`.android.views.MainCalbeRio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen, opened from the start as the around-me shortcut opens it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend()

    @Before
    fun placeTheUser() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        userAt(45.7577, 4.8322)
    }

    /** The texts of every row of [list], each bound as the list binds it. */
    private fun rows(list: RecyclerView): List<Pair<View, List<String>>> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
        // The data-bound rows set their texts from the main thread's next turn.
        shadowOf(Looper.getMainLooper()).idle()
        return rows.map { row -> row to row.texts().filter { it.isNotBlank() } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun shown(list: RecyclerView) = (list.adapter as AsyncListDifferDelegationAdapter<HomeItem>).items

    @Test
    fun theHomeScreenListsItsPanelsInTheNetworksOrderAndItsSearchFindsAPlace() {
        GlobalContext.get().get<FavoritesManagerImpl>().addFavoritePlace(FavoritePlaceRequest().apply {
            id = "home-1"
            label = "Maison"
            picto = FavoritePlace.Icon.HOME
            address = ISAddress().apply { name = "1 rue de la Gare"; city = "Lyon"; lat = 45.7600; lon = 4.8580 }
        })
        val activity = startMainScreen(Intent(MainCalbeRio.ACTION_SHORTCUT_AROUNDME))
        idleMainLooperUntil { activity.navController.currentFragment is HomeFragment }
        val home = activity.navController.currentFragment as HomeFragment

        // The sheet: the favourite places, then the stops near the user, as the network orders its panels.
        val sheet = home.binding.homeBottomSheet.findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !run {
            // The recent places come from the search feature's service, which the system would start.
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == GetRecentItemsIntentService::class.java.name }?.let {
                Robolectric.buildIntentService(GetRecentItemsIntentService::class.java, it).create().startCommand(0, 1)
            }
            shown(sheet).any { it is Favorite } && shown(sheet).any { it is HomeProximity }
        }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Maison"), shown(sheet).filterIsInstance<Favorite>().map { it.title })
        // Its row shows it on screen as the home place, at its address; its description tells its label.
        idleMainLooperUntil { "Home" in sheet.texts(shownOnly = true) }
        val favorite = rows(sheet).mapNotNull { it.first.findViewById<View>(R.id.item_container) }
            .single { it.contentDescription == "Favourite place Maison." }
        assertEquals("Home", favorite.texts().first())
        assertTrue(favorite.texts().toString(), favorite.texts()[1].contains("Lyon"))
        val texts = rows(sheet).flatMap { it.second }
        assertEquals(texts.toString(), 0, texts.indexOf("Favorite places"))
        assertTrue(texts.toString(), texts.indexOf("Near me") in 1 until texts.indexOf("Bellecour"))
        assertTrue(shown(sheet).indexOfFirst { it is Favorite } < shown(sheet).indexOfFirst { it is HomeProximity })

        // The shortcut then asks for around me: the sheet gives way to the search bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertEquals(View.GONE, home.binding.homeBottomSheet.visibility)

        // A search from its bar opens the search screen; the place picked there fills the bar.
        home.requireView().findViewById<View>(R.id.addressInput).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val searchIntent = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, searchIntent.component?.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, searchIntent).setup().get()
        search.findViewById<EditText>(R.id.searchEditText).setText("bellecour")
        val found = search.findViewById<RecyclerView>(R.id.searchRecyclerView)
        idleMainLooperUntil { rows(found).any { "Parking Bellecour" in it.second } }
        rows(found).first { "Bellecour" in it.second }.first.performClick()
        val bar = home.requireView().findViewById<TextView>(R.id.addressInput)
        idleMainLooperUntil { !bar.text.isNullOrBlank() }
        assertEquals("Bellecour", bar.text.toString())

        // Back leaves around me for the sheet (a mode lasts half a second at least); the home screen stays.
        Thread.sleep(600)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, home.binding.homeBottomSheet.visibility)
        assertTrue(activity.navController.currentFragment is HomeFragment)
    }
}
