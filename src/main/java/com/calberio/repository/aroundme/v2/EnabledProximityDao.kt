/*
 * Room DAO over three tables: map_categories holds filter rows keyed by category with optional
 * type, mode and operator columns, while map_styles and map_layers hold one enabled flag per named
 * style or layer. Reads return Flows, and getEnabledProximityItemsFlow merges all three into one
 * MapOptions, deriving a filter state per category. Writes either update the enabled column for
 * rows matching given columns or delete rows. The vararg deleteMapFilter sends each row to the
 * delete query whose null pattern matches it, inside one transaction.
 */
package com.calberio.repository.aroundme.v2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.feature.homearoundme.v2.LayerCategory
import com.calberio.model.feature.homearoundme.v2.MapFilter
import com.calberio.model.feature.homearoundme.v2.MapLayer
import com.calberio.model.feature.homearoundme.v2.MapLayerOptions
import com.calberio.model.feature.homearoundme.v2.MapOptions
import com.calberio.model.feature.homearoundme.v2.MapStyle
import com.calberio.model.feature.homearoundme.v2.MapStyleCategory
import com.calberio.model.feature.homearoundme.v2.MapStyleOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Dao
interface EnabledProximityDao {

    // Enables the first style when no style is enabled yet
    suspend fun ensureDefaultLayersAndStyle() {
        // setStyleState is a plain blocking query, so the whole check runs on the IO dispatcher.
        // firstOrNull takes only the current snapshot of the styles table and does not keep
        // collecting.
        withContext(Dispatchers.IO) {
            val styleList = getMapStyles().firstOrNull() ?: emptyList()
            // If any style is already enabled, or the table is empty, nothing changes. The select
            // has no ORDER BY, so "first" is whichever row the database returns first.
            if (styleList.none { it.enabled }) {
                styleList.firstOrNull()?.let {
                    setStyleState(style = it.style, enabled = true)
                }
            }
        }
    }

    @Transaction
    @Query("select * from map_categories")
    fun getMapFilters(): Flow<List<DbMapFilters>>

    /**
     * Returns every row of one category, including rows whose type is null; getSublevel builds on
     * this.
     */
    @Transaction
    @Query("select * from map_categories where category = :name")
    fun getMapFilter(name: String): Flow<List<DbMapFilters>>

    @Query("select * from map_styles")
    fun getMapStyles(): Flow<List<DbMapStyles>>

    @Query("select * from map_layers")
    fun getMapLayers(): Flow<List<DbMapLayers>>

    fun getSublevel(
        name: String,
        operatorMap: Map<String, AppNetwork.Operator>
    ): Flow<List<SublevelOptions>> {
        // valueOf throws for an unknown name when getSublevel is called, before any Flow is
        // returned.
        val category = ProximityFilters.Category.valueOf(name)
        return getMapFilter(name).map { dbFilters ->
            dbFilters.map {
                // Emits one SublevelOptions per row. enabled is the same category-wide value for
                // every element, while enable is the row's own flag: rows enabled true and false
                // give enabled false on both, enable true and false. A row with a null type gets
                // an empty subList, and an empty category gives an empty list.
                SublevelOptions(
                    category = category,
                    enabled = dbFilters.all { it.enabled },
                    mode = Modes.fromEnumNullable(it.mode),
                    modeProximity = it.operator,
                    subList = listOfNotNull(it.type?.let { type ->
                        ProximityFilters.Type.from(
                            name = type,
                            modes = Modes.fromEnumNullable(it.mode)?.let { mode ->
                                mapOf(
                                    mode to it.enabled
                                )
                            } ?: emptyMap(),
                            operators = operatorMap[it.operator]?.let { op ->
                                mapOf(
                                    op to it.enabled
                                )
                            } ?: emptyMap(),
                            isModeAvailable = false,
                            allEnableStateMode = true
                        )
                    }),
                    enable = it.enabled
                )
            }
        }
    }

    /**
     * combine emits only after all three tables have emitted once, then again whenever any one of
     * them changes.
     */
    fun getEnabledProximityItemsFlow(networkOperators: Map<String, AppNetwork.Operator>): Flow<MapOptions> =
        combine(
            getMapFilters(),
            getMapStyles(),
            getMapLayers()
        ) { filters, styles, layers ->
            MapOptions(
                layers = layers.groupBy { it.category }.map { (category, value) ->
                    LayerCategory(
                        category,
                        types = value.mapNotNull {
                            // Runs with the row as receiver, so layer and enabled are its columns;
                            // a null result drops the row through mapNotNull.
                            it.runCatchingOrNull {
                                MapLayerOptions(
                                    layer = runCatchingOrNull {
                                        // valueOf throws for an unknown layer name; the raw name
                                        // stays in operator either way.
                                        MapLayer.valueOf(layer)
                                    },
                                    operator = layer,
                                    enabled = enabled
                                )
                            }
                        }
                    )
                },
                filters = filters.groupBy { it.category }.map { (category, filters) ->
                    MapFilter(
                        filters = ProximityFilters(
                            category = ProximityFilters.Category.valueOf(category),
                            types = filters.groupBy { it.type }.mapNotNull { (type, values) ->
                                val isModeAvailable = values.any { it.displayable }
                                // Both flags are ORed over the rows of one type. For rows
                                // displayable false and true, isModeAvailable is true; for rows
                                // enabled false and true, allEnableStateMode is true.
                                val allEnableStateMode = values.any { it.enabled }
                                // Rows with a null type are grouped under null and dropped here.
                                // They still count toward the category's state.
                                type?.let { typeName ->
                                    ProximityFilters.Type.from(
                                        name = typeName,
                                        modes = values.mapNotNull {
                                            // Rows whose mode gives null from fromEnumNullable are
                                            // skipped. If two rows share a mode, toMap keeps the
                                            // later row's enabled value.
                                            Modes.fromEnumNullable(it.mode)?.let { mode ->
                                                mode to it.enabled
                                            }
                                        }.toMap(),
                                        operators = values.mapNotNull {
                                            // Operators missing from networkOperators are skipped.
                                            // Duplicate operators keep the last row's value, as
                                            // for modes.
                                            val operator = networkOperators[it.operator]
                                            if (operator == null) null else {
                                                operator to it.enabled
                                            }
                                        }.toMap(),
                                        isModeAvailable = isModeAvailable,
                                        allEnableStateMode = allEnableStateMode
                                    )
                                }
                            }
                        ),
                        state = when {
                            // Uses every row in the category, null-type rows included. With three
                            // rows and two enabled, the state is PartiallyDisabled. groupBy never
                            // yields an empty group, so Enabled always rests on at least one row.
                            filters.all { it.enabled } -> MapFilter.FilterState.Enabled
                            filters.any { it.enabled } -> MapFilter.FilterState.PartiallyDisabled
                            else -> MapFilter.FilterState.Disabled
                        }
                    )
                },
                styles = styles.groupBy { it.category }.map { (category, value) ->
                    MapStyleCategory(
                        category,
                        styles = value.mapNotNull {
                            // An unknown style name makes valueOf throw, so that style is dropped.
                            // The category stays, and its list is empty if all of its styles fail.
                            it.runCatchingOrNull {
                                MapStyleOptions(
                                    style = MapStyle.valueOf(style),
                                    enabled = enabled
                                )
                            }
                        }
                    )
                }
            )
        }

    /**
     * REPLACE overwrites an existing row that conflicts on the table's key instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMapFilter(vararg filters: DbMapFilters)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMapStyles(vararg styles: DbMapStyles)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMapLayers(vararg layers: DbMapLayers)

    /**
     * Touches every row of the category: category-level, type, mode and operator rows alike.
     */
    @Query("update map_categories set enabled = :enabled where category = :category")
    fun setFilterState(
        category: String,
        enabled: Boolean,
    )

    @Query(
        "update map_categories set enabled = :state " +
                "where category = :category and type = :type"
    )
    fun setMapFilterStateWithType(category: String, type: String, state: Boolean)

    @Query(
        "update map_categories set enabled = :state " +
                "where category = :category and type = :type and (:mode is null or mode = :mode)"
    )
    /**
     * A null mode makes the mode clause true, so every mode row of the type is updated. A null
     * type matches no row, because SQL equality with NULL is never true.
     */
    fun setMapFilterStateWithType(category: String, type: String?, mode: String?, state: Boolean)

    @Query(
        "update map_categories set enabled = :enabled " +
                "where category = :category and type = :type and operator = :operatorName"
    )
    /**
     * As above, a null category, type or operatorName matches nothing. Rows with any mode value
     * are updated as long as the three columns match.
     */
    fun setMapFilterStateWithOperator(
        category: String?,
        type: String?,
        operatorName: String?,
        enabled: Boolean
    )

    @Query(
        "update map_categories set enabled = :state " +
                "where category = :category and mode = :mode and type = :type and operator = :operator"
    )
    /**
     * All four columns must equal the arguments, so rows whose mode or operator is null are never
     * reached here.
     */
    fun setMapFilterState(category: String, type: String, mode: String, operator: String, state: Boolean)

    @Query("update map_categories set enabled = :state where category = :category")
    fun setMapFilterStateWithCategory(category: String, state: Boolean)

    @Query("update map_styles set enabled = :enabled where style = :style")
    fun setStyleState(style: String, enabled: Boolean)

    @Query("update map_layers set enabled = :enabled where layer = :layer")
    fun setLayerState(layer: String, enabled: Boolean)

    @Query("delete from map_styles where style in (:styles)")
    fun deleteMapStyles(vararg styles: String)

    @Query("delete from map_layers where layer in (:layers)")
    fun deleteMapLayers(vararg layers: String)

    /**
     * Deletes only category-level rows (type null), whatever their mode or operator hold.
     */
    @Query("delete from map_categories where category = :category and type is null")
    fun deleteMapFilter(category: String)

    /**
     * Each delete below matches one exact null pattern of mode and operator, so deleting a type
     * row leaves its mode and operator rows in place.
     */
    @Query("delete from map_categories where category = :category and type = :type and mode is null and operator is null")
    fun deleteMapFilter(category: String, type: String)

    @Query("delete from map_categories where category = :category and type = :type and mode = :mode and operator is null")
    fun deleteMapFilterMode(category: String, type: String, mode: String)

    @Query("delete from map_categories where category = :category and type = :type and mode is null and operator = :operator")
    fun deleteMapFilterOp(category: String, type: String, operator: String)

    @Query("delete from map_categories where category = :category and type = :type and mode = :mode and operator = :operator")
    fun deleteMapFilterModeAndOp(category: String, type: String, mode: String, operator: String)

    /**
     * The transaction makes all deletions of one call commit or roll back together.
     */
    @Transaction
    fun deleteMapFilter(vararg filters: DbMapFilters) =
        filters.forEach {
            when {
                // Only a row with type, mode and operator all null counts as a category-level
                // delete.
                it.type == null && it.mode == null && it.operator == null ->
                    deleteMapFilter(it.category)

                // Reaching this branch means type is non-null, since the all-null case was taken
                // above.
                it.mode ==null && it.operator == null ->
                    deleteMapFilter(it.category, it.type!!)

                // From here on, type!! requires a non-null type. A row with a null type but a mode
                // or operator throws here, and the transaction rolls back.
                it.operator == null && it.mode!=null ->
                    deleteMapFilterMode(it.category, it.type!!, it.mode)

                // The else branch is left with rows where both mode and operator are set.
                it.mode == null && it.operator !=null ->
                    deleteMapFilterOp(it.category, it.type!!, it.operator)

                else ->
                    deleteMapFilterModeAndOp(it.category, it.type!!, it.mode!!, it.operator!!)
            }
        }
}
