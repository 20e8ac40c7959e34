package com.calberio.homearoundme.ui.home.settings

import com.calberio.backend.awaitValue
import com.calberio.homearoundme.data.model.settings.SettingsHomeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The home cards settings (no screen of them is in the program: the sheet's Customise button reloads the cards they keep): the cards of the network, hidden or moved, and kept for the next time. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetSettingsViewModelTest {

    private val koin get() = GlobalContext.get()

    @Before
    fun networkWithItsHomePanels() {
        koin.get<AppNetworkManagerImpl>().updateCurrentNetwork(
            AppNetwork(
                1, "Calberio", "Europe/Paris", LatLng(45.76, 4.84),
                layouts = AppNetwork.Layouts(
                    homePanel = listOf(HomePanels.FAVOURITE_PLACES, HomePanels.NEAR_STOPAREAS, HomePanels.GENERAL_DISRUPTIONS, HomePanels.BANNERS)
                )
            )
        )
    }

    private fun loadedViewModel() = koin.get<BottomSheetSettingsViewModel>().also { it.items.awaitValue() }

    private fun BottomSheetSettingsViewModel.rows() = items.value!!.map {
        when (it) {
            is SettingsHomeItem.Enabled -> "shown ${it.id}" + if (it.canBeRemoved) "" else " (kept)"
            is SettingsHomeItem.Disabled -> "hidden ${it.id}"
            is SettingsHomeItem.Divider -> "--"
        }
    }

    @Test
    fun cardsAreHiddenMovedAndKept() = runBlocking {
        val first = loadedViewModel()
        // The network's panels in its order; banners have no card.
        assertEquals(listOf("shown FAVOURITE_PLACES (kept)", "shown NEAR_STOPAREAS", "shown GENERAL_DISRUPTIONS"), first.rows())

        first.onItemClicked(first.items.value!![1])
        first.swapEnabledItems(0, 1)
        assertEquals(listOf("shown GENERAL_DISRUPTIONS", "shown FAVOURITE_PLACES (kept)", "--", "hidden NEAR_STOPAREAS"), first.rows())
        // The divider is no card: clicking it changes nothing.
        first.onItemClicked(first.items.value!![2])
        assertEquals(4, first.items.value!!.size)
        first.updateCardsState().join()

        val next = loadedViewModel()
        assertEquals(listOf("shown GENERAL_DISRUPTIONS", "shown FAVOURITE_PLACES (kept)", "--", "hidden NEAR_STOPAREAS"), next.rows())

        // Showing the last hidden card again drops the divider.
        next.onItemClicked(next.items.value!![3])
        assertEquals(listOf("shown GENERAL_DISRUPTIONS", "shown FAVOURITE_PLACES (kept)", "shown NEAR_STOPAREAS"), next.rows())
    }
}
