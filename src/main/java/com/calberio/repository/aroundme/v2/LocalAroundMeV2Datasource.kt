/*
 * Stores and updates the around-me map filters, layers and styles through one DAO, and reads
 * default options from a JSON file in the app assets. Writes switch to the IO dispatcher. The
 * options flow is keyed by the brands of the current network. Options parsed by
 * loadLocalAroundMeOptions have the type that insert takes. insert compares those options with the
 * stored rows, applies the deletions and insertions in one transaction, then asks the DAO for
 * default layers and style.
 */
package com.calberio.repository.aroundme.v2

import android.content.res.AssetManager

import com.google.gson.Gson
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.feature.homearoundme.v2.MapOptions
import com.calberio.repository.aroundme.v2.model.AroundMeProximityOptionsDTO

import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class LocalAroundMeV2Datasource(
    private val database: AroundMeDatabase,
    private val appNetworkManager: AppNetworkManager,
    private val assetManager: AssetManager
) {
    /**
     * Taken once at construction and shared by every method below.
     */
    private val dao: EnabledProximityDao = database.enabledProximityDao()

    /**
     * The brands are read once, when this method is called, and are passed to the DAO as they are
     * at that moment.
     */
    fun getCurrentMapOptionsFlow(): Flow<MapOptions> = dao.getEnabledProximityItemsFlow(appNetworkManager.network.brands)

    /**
     * Updates by category name only. The overload taking a DbMapFilters further down targets a
     * narrower set of rows.
     */
    suspend fun setMapFilterState(categoryName: String, state: Boolean): Unit = withContext(Dispatchers.IO) {
        dao.setFilterState(categoryName, state)
    }

    suspend fun setMapLayerState(layerName: String, state: Boolean): Unit = withContext(Dispatchers.IO) {
        dao.setLayerState(layerName, state)
    }

    suspend fun setMapStyleState(styleName: String, state: Boolean): Unit = withContext(Dispatchers.IO) {
        dao.setStyleState(styleName, state)
    }

    internal fun loadLocalAroundMeOptions(): Result<AroundMeProximityOptionsDTO> {
        return Gson().let { gson ->
            Timber.d("Loading local around_me_options.json.")
            return assetManager.open("json/around_me_options.json").use {
                // The buffer is sized by available() and filled by a single read. A read count of
                // zero or -1 takes the error branch.
                val buffer = ByteArray(it.available())
                val read = it.read(buffer)
                if (read > 0) {
                    val json = buffer.toString(Charset.forName("UTF-8"))
                    // A parse exception is logged at info level. Both a parse exception and a null
                    // from fromJson end in the same "No data" error as an empty file.
                    runCatching { gson.fromJson(json, AroundMeProximityOptionsDTO::class.java) }.onFailure { error -> Timber.i(error) }.getOrNull()?.let { result ->
                        Result.success(result)
                    } ?: Result.error(Exception("No data"))
                } else {
                    Result.error(Exception("No data"))
                }
            }
        }
    }

    fun getMapFilter(name: String): Flow<List<DbMapFilters>> {
        // Only the query upstream of this point runs on the IO dispatcher. Collectors keep their
        // own context.
        return dao.getMapFilter(name).flowOn(Dispatchers.IO)
    }

    suspend fun setMapFilterState(filter: DbMapFilters, state: Boolean): Unit = withContext(Dispatchers.IO) {
        // The DAO call is chosen by which of type, mode and operator are set. For example, a
        // non-null type and operator with a null mode go to setMapFilterStateWithOperator.
        when {
            (filter.type == null && filter.mode == null && filter.operator == null) -> dao.setMapFilterStateWithCategory(filter.category, state)
            (filter.type != null && filter.mode == null && filter.operator == null) -> dao.setMapFilterStateWithType(filter.category, filter.type, state)
            (filter.type != null && filter.mode != null && filter.operator == null) -> dao.setMapFilterStateWithType(filter.category, filter.type, filter.mode, state)
            (filter.type != null && filter.mode == null && filter.operator != null) -> dao.setMapFilterStateWithOperator(filter.category, filter.type, filter.operator, state)
            (filter.type != null && filter.mode != null && filter.operator != null) -> dao.setMapFilterState(filter.category, filter.type, filter.mode, filter.operator, state)
            else -> {
                // No type but a mode or operator: nothing to update
            }
        }
    }

    // Syncs the stored filters, layers and styles with the given options: stale rows are deleted, new ones inserted
    suspend fun insert(options: AroundMeProximityOptionsDTO): Unit = withContext(Dispatchers.IO) {
        // firstOrNull takes only the current snapshot of each stored table rather than following
        // later changes.
        val layers = dao.getMapLayers().firstOrNull()?.map {
            it.copy(enabled = true)
        } ?: emptyList()
        val styles = dao
            .getMapStyles().firstOrNull()?.map {
                it.copy(enabled = true)
            } ?: emptyList()
        val filters = dao.getMapFilters().firstOrNull()?.map {
            // id is reset to 0 and available is set to true so that stored rows can equal the rows
            // built from options, which use the same values, in the set subtraction below.
            it.copy(id = 0, available = true)
        } ?: emptyList()

        val filtersFromOptions = options.mapFilters.map { mapFilter ->
            mapFilter.types
                .map { filterType ->
                    when {
                        // With modes [A, B] and operators [X], this yields (A, X) and (B, X). Only
                        // modes yield (A, null), only operators yield (null, X), and neither
                        // yields one (null, null) row.
                        filterType.modes.isNotEmpty() && filterType.operators.isNotEmpty() -> filterType.modes.map { mode ->
                            filterType.operators.map { operator ->
                                mode to operator
                            }
                        }.flatten()

                        filterType.modes.isNotEmpty() -> filterType.modes.map { mode ->
                            mode to null
                        }

                        filterType.operators.isNotEmpty() -> filterType.operators.map { operator ->
                            null to operator
                        }

                        else -> emptyList()
                    }
                        .ifEmpty {
                            listOf(
                                null to null
                            )
                        }
                        .map { (mode, operator) ->
                            DbMapFilters(
                                id = 0,
                                category = mapFilter.category!!,
                                type = filterType.type,
                                mode = mode,
                                operator = operator,
                                enabled = filterType.display.toBoolean(),
                                available = true
                            )
                        }
                }
                .flatten()
                .ifEmpty {
                    // A category with no types still gets one disabled row with type, mode and
                    // operator all null.
                    listOf(
                        DbMapFilters(
                            id = 0,
                            category = mapFilter.category!!,
                            type = null,
                            mode = null,
                            operator = null,
                            enabled = false,
                            available = true
                        )
                    )
                }
        }.flatten()
        // subtract returns sets. Stored rows absent from the options are deleted, new rows are
        // inserted, and rows present in both are left untouched.
        val filtersToRemove = filters.subtract(filtersFromOptions)
        val filtersToInsert = filtersFromOptions.subtract(filters)

        // Layers and styles share mapLayers and are split by the "STYLE" category. Each type name
        // is paired with its category, which must be non-null.
        val layersFromOptions = options.mapLayers
            .filter { it.category != "STYLE" }
            .map { mapLayer ->
                mapLayer.types.map {
                    it to mapLayer.category!!
                }
            }
            .flatten()
        val layersFromDb = layers
            .map {
                it.layer to it.category
            }
        // Layers are compared as (name, category) pairs but deleted by name alone. New ones are
        // inserted disabled.
        val layersToRemove = layersFromDb.subtract(layersFromOptions)
        val layersToInsert = layersFromOptions.subtract(layersFromDb)

        val stylesFromOptions = options.mapLayers
            .filter { it.category == "STYLE" }
            .map { mapLayer ->
                mapLayer.types.map {
                    it to mapLayer.category!!
                }
            }
            .flatten()
        val stylesFromDb = styles
            .map {
                it.style to it.category
            }
        // Style removals and insertions work the same way as layers, so new styles also start
        // disabled.
        val stylesToRemove = stylesFromDb.subtract(stylesFromOptions)
        val stylesToInsert = stylesFromOptions.subtract(stylesFromDb)

        // All six writes are grouped in one transaction. Empty arrays are passed through when
        // nothing changed.
        database.runInTransaction {
            dao.deleteMapFilter(*filtersToRemove.toTypedArray())
            dao.insertMapFilter(*filtersToInsert.toTypedArray())
            dao.deleteMapLayers(*layersToRemove.map { it.first }.toTypedArray())
            dao.insertMapLayers(*layersToInsert.map { DbMapLayers(it.first, enabled = false, category = it.second) }.toTypedArray())
            dao.deleteMapStyles(*stylesToRemove.map { it.first }.toTypedArray())
            dao.insertMapStyles(*stylesToInsert.map { DbMapStyles(it.first, enabled = false, category = it.second) }.toTypedArray())
        }
        // This runs after the transaction has finished, so it sees the synced layers and styles.
        dao.ensureDefaultLayersAndStyle()
    }
}
