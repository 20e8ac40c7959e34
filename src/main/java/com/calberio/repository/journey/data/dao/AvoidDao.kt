/*
 * Describes the two tables of avoided lines and stops, which share one shape: a text id as primary
 * key and an optional name. It also holds mappers from the domain types and the DAO interfaces
 * that AvoidDatabase implements by hand.
 */
package com.calberio.repository.journey.data.dao

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import com.calberio.model.core.data.journey.AvoidLine
import com.calberio.model.core.data.journey.AvoidStop

@Entity(tableName = "avoid_lines")
data class AvoidLineDb(@PrimaryKey val id: String, val name: String?)

@Entity(tableName = "avoid_stops")
data class AvoidStopDb(@PrimaryKey val id: String, val name: String?)

fun AvoidLine.toAvoidLineDb() = AvoidLineDb(id, name)

fun AvoidStop.toAvoidStopDb() = AvoidStopDb(id, name)

@Dao
interface AvoidLineDao {
    /**
     * REPLACE keeps one row per id, so adding an id again overwrites its name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(line: AvoidLineDb)

    @Query("SELECT * FROM avoid_lines")
    fun selectAll(): List<AvoidLineDb>

    /**
     * Deleting an id that is not stored changes nothing.
     */
    @Query("DELETE FROM avoid_lines WHERE id = :id")
    fun deleteAvoidItemById(id: String)
}

@Dao
interface AvoidStopDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stop: AvoidStopDb)

    @Query("SELECT * FROM avoid_stops")
    fun selectAll(): List<AvoidStopDb>

    @Query("DELETE FROM avoid_stops WHERE id = :id")
    fun deleteAvoidItemById(id: String)
}
