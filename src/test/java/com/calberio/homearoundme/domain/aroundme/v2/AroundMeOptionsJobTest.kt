/*
 * Tests the around-me options through objects taken from Koin's global context: the fetch use
 * case, the repository, the local datasource and the options view model. fetchedOptions waits for
 * the first value that comes from the fetcher, so each call shows what the repository holds after
 * earlier changes. Tests change filter states through the repository or through a switch item's
 * listener, then fetch again and compare category-to-state maps. awaitList polls the view model's
 * LiveData, idling the main looper, until an item matches or 20 seconds pass.
 */
package com.calberio.homearoundme.domain.aroundme.v2

import android.os.Looper
import android.view.ContextThemeWrapper
import com.calberio.backend.Backend
import com.google.android.material.R
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.homearoundme.ui.aroundme.v2.AroundMeOptionsViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.feature.homearoundme.v2.MapFilter.FilterState
import com.calberio.model.feature.homearoundme.v2.MapOptions
import com.calberio.model.feature.homearoundme.v2.MapStyle
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import com.calberio.repository.aroundme.v2.LocalAroundMeV2Datasource
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The around-me options, through the app's Koin definitions: read from the network's options file, changed, and kept. */
@RunWith(RobolectricTestRunner::class)
class AroundMeOptionsJobTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()

    /**
     * The 20-second timeout throws a cancellation exception that fails the test instead of hanging
     * it.
     */
    private suspend fun fetchedOptions(): MapOptions = withTimeout(20_000) {
        // Loading and error responses are skipped, and so is data whose origin is not the fetcher,
        // such as a cached copy.
        koin.get<FetchAroundMeOptionsUseCase>()()
            .filterIsInstance<StoreResponse.Data<MapOptions>>()
            .first { it.origin == ResponseOrigin.Fetcher }.value
    }

    /**
     * associate keeps the last entry when two filters share a category.
     */
    private fun MapOptions.states() = filters.associate { it.filters.category to it.state }

    @Test
    fun optionsChangedAndKeptWhenTheOptionsAreReadAgain() = runBlocking {
        val options = fetchedOptions()
        // The bike filter is off in the options file; the first style is the one used.
        assertEquals(mapOf(Category.PUBLICTRANSPORT to FilterState.Enabled, Category.PARK to FilterState.Enabled, Category.BIKE to FilterState.Disabled), options.states())
        assertEquals(MapStyle.DEFAULT, options.mapAppearanceStyle())

        val repository = koin.get<AroundMeV2Repository>()
        // The filter is named by its category's name; isChecked = false is expected to read back
        // as Disabled.
        repository.setMapFilterState(type = Category.PARK.name, isChecked = false)
        repository.setMapFilterState(type = Category.BIKE.name, isChecked = true)

        // PARK and BIKE come back flipped; PUBLICTRANSPORT, untouched, stays Enabled.
        assertEquals(
            mapOf(Category.PUBLICTRANSPORT to FilterState.Enabled, Category.PARK to FilterState.Disabled, Category.BIKE to FilterState.Enabled),
            fetchedOptions().states()
        )
    }

    @Test
    fun oneModeOfAFilterSwitchedOffLeavesItsOtherModes() = runBlocking {
        // The returned options are unused; the call only makes the options load before the
        // datasource is read.
        fetchedOptions()
        // The stops filter of the options file has a row for each of its modes, bus and tram.
        suspend fun stops() = koin.get<LocalAroundMeV2Datasource>().getMapFilter(Category.PUBLICTRANSPORT.name).first()
        // single fails the test if there is no TRAM row or more than one.
        koin.get<AroundMeV2Repository>().setMapFilterState(stops().single { it.mode == "TRAM" }, isChecked = false)

        // Only the TRAM row is switched off, so BUS stays true.
        assertEquals(mapOf("BUS" to true, "TRAM" to false), stops().associate { it.mode to it.enabled })
    }

    /** The options screen's list, once it holds an item that [matches]. */
    private fun AroundMeOptionsViewModel.awaitList(matches: (SettingsItem) -> Boolean): List<SettingsItem> {
        // Written by the observer below on each value the LiveData delivers.
        var list: List<SettingsItem> = emptyList()
        groupedOptions.observeForever { list = it }
        val end = System.currentTimeMillis() + 20_000
        // Loops while no item matches: none yet, or only items in the old state.
        while (list.none(matches)) {
            // After 20 s this throws IllegalStateException with the last list seen.
            check(System.currentTimeMillis() < end) { "no such item in $list" }
            // LiveData values posted to the main thread arrive only when its looper runs.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives background work real time to progress between idles.
            Thread.sleep(20)
        }
        return list
    }

    @Test
    fun aFilterSwitchedOffOnTheOptionsScreenIsKept() {
        val viewModel = koin.get<AroundMeOptionsViewModel>()
        // Used twice: to wait for the list and to pick the PARK switch from it.
        val parkOn: (SettingsItem) -> Boolean = { it is SettingsItem.Switch && it.id == Category.PARK.name && it.checked }
        val list = viewModel.awaitList(parkOn)
        // Filters under their header, then each group's circle buttons in one row under theirs.
        assertEquals(listOf("PUBLICTRANSPORT", "PARK", "BIKE"), list.filter { it is SettingsItem.Switch || it is SettingsItem.SwitchValue }.map { it.id })
        val styles = list.filterIsInstance<SettingsItem.CheckableCircleList>().single { it.groupId == "STYLE" }
        assertEquals(listOf("DEFAULT", "SATELLITE"), styles.items.map { it.id })
        assertTrue(list.first() is SettingsItem.Header)

        val park = list.first(parkOn) as SettingsItem.Switch
        // The listener is called directly with a new switch; the wrapper gives that switch a
        // MaterialComponents theme to be built with.
        park.listener(park, SwitchMaterial(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)))
        // Waits for the list to show PARK unchecked before reading the kept state.
        viewModel.awaitList { it is SettingsItem.Switch && it.id == Category.PARK.name && !it.checked }
        // runBlocking, since this test, unlike the others, is not run as a coroutine.
        assertEquals(FilterState.Disabled, runBlocking { fetchedOptions() }.states()[Category.PARK])
    }
}
