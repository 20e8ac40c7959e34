package com.calberio.repository.aroundme.v2

import com.calberio.core.utilities.result.getOrThrow
import com.calberio.model.feature.homearoundme.v2.MapOptions
import com.calberio.repository.aroundme.v2.model.AroundMeProximityOptionsDTO
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import kotlinx.coroutines.flow.Flow

/**
 * The around-me map's options (filters, layers and styles): the network's options file synced
 * into the device's store, where the user's choices are kept.
 */
class AroundMeV2Repository(private val local: LocalAroundMeV2Datasource) {

    private val mapOptions: Store<Unit, MapOptions> = StoreBuilder.from<Unit, AroundMeProximityOptionsDTO, MapOptions>(
        fetcher = Fetcher.of { _: Unit -> local.loadLocalAroundMeOptions().getOrThrow() },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: Unit -> local.getCurrentMapOptionsFlow() },
            writer = { _: Unit, options -> local.insert(options) }
        )
    ).build()

    private val rawSubLevel: Store<String, List<DbMapFilters>> = StoreBuilder.from(
        fetcher = Fetcher.ofFlow { category: String -> local.getMapFilter(category) }
    ).build()

    /** The options, emitted again after each change. */
    fun getMapOptions(): Store<Unit, MapOptions> = mapOptions

    /** The stored filter rows of a category (keyed by its name). */
    fun getRawSubLevel(): Store<String, List<DbMapFilters>> = rawSubLevel

    /** The options as stored, emitted again after each change. */
    fun getCurrentMapOptionsFlow(): Flow<MapOptions> = local.getCurrentMapOptionsFlow()

    /** Shows or hides every filter of a category. */
    suspend fun setMapFilterState(type: String, isChecked: Boolean) = local.setMapFilterState(type, isChecked)

    /** Shows or hides one filter row (a type, mode or operator of a category). */
    suspend fun setMapFilterState(filter: DbMapFilters, isChecked: Boolean) = local.setMapFilterState(filter, isChecked)

    suspend fun setMapLayerState(layer: String, isChecked: Boolean) = local.setMapLayerState(layer, isChecked)

    suspend fun setMapStyleState(style: String, isChecked: Boolean) = local.setMapStyleState(style, isChecked)
}
