package com.calberio.repository.core.data.transport.userpreferences

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calberio.repository.core.data.transport.userpreferences.model.TripPlannerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TripPlannerDao {

    /**
     * Emits the row again whenever trip_planner changes, null while the table has no row.
     */
    @Query("SELECT * FROM trip_planner")
    fun read(): Flow<TripPlannerEntity?>

    /**
     * REPLACE overwrites the existing row with the same database_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun write(user: TripPlannerEntity)

    @Query("DELETE FROM trip_planner")
    suspend fun delete()

}
