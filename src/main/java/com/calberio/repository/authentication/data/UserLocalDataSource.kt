package com.calberio.repository.authentication.data

import com.calberio.core.utilities.option.Option
import com.calberio.core.utilities.option.toOption
import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.model.authentication.data.user.UserPreferences
import com.calberio.model.core.data.journey.TripPlanner
import com.calberio.repository.authentication.data.model.RideSharingVehicleEntity
import com.calberio.repository.authentication.data.model.UserAndRideSharingEntity
import com.calberio.repository.authentication.data.model.UserEntity
import com.calberio.repository.authentication.extension.toUserModel
import com.calberio.repository.authentication.extension.toUserRideSharingModel
import com.calberio.repository.core.data.transport.TransportDatabase
import com.calberio.repository.core.data.transport.userpreferences.model.toTripPlannerModel
import com.calberio.repository.core.util.database.StringListConverter
import com.calberio.sdk.data.commons.NoDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UserLocalDataSource(
    private val database: AuthenticationDatabase,
    private val transportDatabase: TransportDatabase,
) {
    /**
     * Custom getter, so database.userDao() is called again on every access rather than stored
     * once.
     */
    private val userDao: UserDao get() = database.userDao()

    /**
     * Writes a User in the Database.
     *
     * @param user User entity.
     */
    suspend fun write(user: UserEntity) {
        userDao.write(user)
    }

    /**
     * Writes a User with RideSharing info in the Database.
     *
     * @param userAndRideSharingEntity User entity.
     */
    suspend fun writeWithRideSharing(userAndRideSharingEntity: UserAndRideSharingEntity) {
        userDao.write(userAndRideSharingEntity.userEntity)
        // Callers must supply rideSharingAndVehicleEntity and its vehicleEntity; if either is
        // null, !! throws after the user row above has already been written.
        userDao.writeWithRideSharing(userAndRideSharingEntity.rideSharingAndVehicleEntity?.rideSharingEntity!!)
        userDao.writeWithRideSharingVehicles(userAndRideSharingEntity.rideSharingAndVehicleEntity!!.vehicleEntity!!)
    }

    /**
     * Writes a RideSharing vehicle in the Database.
     *
     * @param rideSharingVehicleEntity RideSharing vehicle entity.
     */
    suspend fun writeRideSharingVehicle(rideSharingVehicleEntity: RideSharingVehicleEntity) {
        userDao.writeRideSharingVehicle(rideSharingVehicleEntity)
    }

    /**
     * Flow of the User in the Database.
     * Also adds User trip planners preferences.
     */
    fun readDefault(): Flow<Option<UserInfo.Default>> {
        // combine emits only once both flows have emitted, then re-emits whenever the user or the
        // trip planner row changes. A missing trip planner row falls back to a default
        // TripPlanner().
        return userDao.read().combine(
            transportDatabase.tripPlannerDao().read(),
            transform = { userEntity, tripPlannerEntity ->
                return@combine userEntity?.toUserModel(
                    UserPreferences(tripPlannerEntity?.toTripPlannerModel() ?: TripPlanner())
                ).toOption()
            })
    }

    /**
     * Flow of the User with RideSharing info in the Database.
     * Also adds User trip planners preferences.
     */
    fun readRideSharing(): Flow<Option<UserInfo.RideSharing>> {
        // Same pairing as readDefault: any change to either table produces a new value.
        return userDao.readWithRideSharing().map { it }.combine(
            transportDatabase.tripPlannerDao().read(),
            transform = { userAndRideSharingEntity, tripPlannerEntity ->
                return@combine userAndRideSharingEntity?.toUserRideSharingModel(
                    UserPreferences(tripPlannerEntity?.toTripPlannerModel() ?: TripPlanner())
                ).toOption()
            }
        )
    }

    /**
     * Deletes the User in the Database.
     */
    suspend fun delete() {
        userDao.delete()
    }

    /**
     * Deletes the User RideSharing info in the Database.
     */
    suspend fun deleteRideSharing() {
        userDao.deleteRideSharing()
    }

    /**
     * Deletes the RideSharing vehicles in the Database.
     */
    suspend fun deleteRideSharingVehicle() {
        userDao.deleteRideSharingVehicle()
    }

    /**
     * Deletes the RideSharing vehicle with the given id in the Database.
     */
    suspend fun deleteRideSharingVehicle(id: Long) {
        userDao.deleteRideSharingVehicle(id)
    }

    /**
     * Updates the User image.
     * @param imageUrl the new image URL
     */
    suspend fun updateImage(imageUrl: String?) {
        userDao.updateImage(imageUrl)
    }

    /**
     * Updates the User phone number.
     * @param phoneNumber the new User phone number
     */
    suspend fun updatePhoneNumber(phoneNumber: String) {
        userDao.updatePhoneNumber(phone = phoneNumber)
    }

    /**
     * Updates the User community id.
     * @param id the new community id
     */
    suspend fun updateCommunityId(id: String) {
        userDao.updateCommunityId(id)
    }

    /**
     * Adds or removes a transit pass id to the User registered transit passes.
     * @param id the transit pass id to add / remove
     * @param enabled true to add, false to remove
     * @return success, or an error when no user is logged in
     */
    suspend fun toggleTransitPass(id: String, enabled: Boolean): Result<Unit> {
        // Takes a single snapshot of the current user. With no user stored, nothing is written and
        // an error is returned.
        val userEntity = userDao.read().first() ?: return Result.error(NoDataException("No user logged in"))
        // Removing an id that is not in the list leaves the list as it was.
        val newList = when (enabled) {
            true -> userEntity.registeredTransitPassesIds + id
            false -> userEntity.registeredTransitPassesIds - id
        }.distinct()
        // The column is updated as one serialized string, so the whole list is rewritten each
        // time.
        val newEntity = StringListConverter().toString(newList)
        userDao.updateTransitPasses(newEntity)
        return Result.success(Unit)
    }

    /**
     * Resets the User registered transit passes.
     */
    suspend fun resetTransitPasses() {
        // Stores a serialized empty list rather than null.
        userDao.updateTransitPasses(newEntity = StringListConverter().toString(emptyList()))
    }
}
