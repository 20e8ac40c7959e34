/*
 * Room reads and writes the kept account across three tables: user, ride_sharing and
 * ride_sharing_vehicle. Inserts replace a row whose primary key already exists. The update
 * statements have no WHERE, so each one changes every user row. Each delete clears one table only,
 * so removing the whole account takes all three deletes.
 */
package com.calberio.repository.authentication.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calberio.repository.authentication.data.model.RideSharingEntity
import com.calberio.repository.authentication.data.model.RideSharingVehicleEntity
import com.calberio.repository.authentication.data.model.UserAndRideSharingEntity
import com.calberio.repository.authentication.data.model.UserEntity
import kotlinx.coroutines.flow.Flow

/** The signed-in user kept on the device, with its ride-sharing side and vehicles. */
@Dao
interface UserDao {
    /**
     * A user whose id is already kept overwrites that row; a user with a new id is added as a row
     * beside it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun write(user: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun writeWithRideSharing(rideSharing: RideSharingEntity)

    /**
     * Vehicles with id 0 get fresh generated ids; a known id replaces that vehicle.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun writeWithRideSharingVehicles(vehicles: List<RideSharingVehicleEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun writeRideSharingVehicle(vehicle: RideSharingVehicleEntity)

    /** Emits the user again after each change; null while none is kept. */
    @Query("SELECT * FROM user LIMIT 1")
    fun read(): Flow<UserEntity?>

    /**
     * The relation is loaded by further queries, and the transaction keeps them consistent with
     * the user row.
     */
    @Transaction
    @Query("SELECT * FROM user LIMIT 1")
    fun readWithRideSharing(): Flow<UserAndRideSharingEntity?>

    @Query("DELETE FROM user")
    suspend fun delete()

    @Query("DELETE FROM ride_sharing")
    suspend fun deleteRideSharing()

    @Query("DELETE FROM ride_sharing_vehicle")
    suspend fun deleteRideSharingVehicle()

    @Query("DELETE FROM ride_sharing_vehicle WHERE id = :id")
    suspend fun deleteRideSharingVehicle(id: Long)

    @Query("UPDATE user SET imageUrl = :imageUrl")
    suspend fun updateImage(imageUrl: String?)

    @Query("UPDATE user SET phone = :phone")
    suspend fun updatePhoneNumber(phone: String)

    @Query("UPDATE user SET communityId = :id")
    suspend fun updateCommunityId(id: String)

    /** [newEntity] is the serialized list of ids (StringListConverter). */
    @Query("UPDATE user SET registeredTransitPassesIds = :newEntity")
    suspend fun updateTransitPasses(newEntity: String)
}
