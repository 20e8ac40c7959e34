package com.calberio.repository.authentication.data.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.calberio.model.authentication.data.user.Vehicle
import java.util.Date

/** The signed-in user, kept on the device (one row). */
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey val id: String,
    val email: String? = null,
    val phone: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthdate: Date? = null,
    val address: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val imageUrl: String? = null,
    val communityId: String? = null,
    val registeredTransitPassesIds: List<String> = emptyList()
)

/** The user's ride-sharing side: its rating as a driver. */
@Entity(tableName = "ride_sharing")
data class RideSharingEntity(
    @PrimaryKey val userId: String,
    val rating: Float? = null
)

/** A ride-sharing driver's vehicle; an id of 0 is given by the database on insert. */
@Entity(tableName = "ride_sharing_vehicle")
data class RideSharingVehicleEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val brand: String? = null,
    val model: String? = null,
    val color: String? = null,
    val seats: Int? = null
)

/** The ride-sharing side with the vehicles. */
data class RideSharingAndVehicleEntity(
    @Embedded val rideSharingEntity: RideSharingEntity?,
    @Relation(parentColumn = "userId", entityColumn = "id") val vehicleEntity: List<RideSharingVehicleEntity>?
)

/** The user with its ride-sharing side, when it has one. */
data class UserAndRideSharingEntity(
    @Embedded val userEntity: UserEntity,
    @Relation(parentColumn = "id", entityColumn = "userId") val rideSharingAndVehicleEntity: RideSharingAndVehicleEntity?
)

fun Vehicle.toVehicleEntity(): RideSharingVehicleEntity = RideSharingVehicleEntity(id ?: 0, brand, model, color, seats)

fun RideSharingVehicleEntity.toVehicle(): Vehicle = Vehicle(id, brand, model, color, seats)
