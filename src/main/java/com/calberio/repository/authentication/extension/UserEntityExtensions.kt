package com.calberio.repository.authentication.extension

import com.calberio.model.authentication.data.user.UserAdress
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.model.authentication.data.user.UserPreferences
import com.calberio.model.route.transitpass.TransitPass
import com.calberio.repository.authentication.data.model.UserAndRideSharingEntity
import com.calberio.repository.authentication.data.model.UserEntity
import com.calberio.repository.authentication.data.model.toVehicle

/** The kept user as the app's model, with its [preferences]. */
fun UserEntity.toUserModel(preferences: UserPreferences): UserInfo.Default = UserInfo.Default(
    id = id,
    email = email,
    phone = phone,
    firstName = firstName,
    lastName = lastName,
    birthdate = birthdate,
    address = if (address == null && postalCode == null && city == null) null else UserAdress(address, postalCode, city),
    imageUrl = imageUrl,
    communityId = communityId,
    preferences = preferences,
    transitPassesItinerary = registeredTransitPassesIds.map { TransitPass(it, enabled = true) }
)

/** The kept user with its ride-sharing rating and vehicles. */
fun UserAndRideSharingEntity.toUserRideSharingModel(preferences: UserPreferences): UserInfo.RideSharing = UserInfo.RideSharing(
    user = userEntity.toUserModel(preferences),
    rating = rideSharingAndVehicleEntity?.rideSharingEntity?.rating,
    vehicles = rideSharingAndVehicleEntity?.vehicleEntity.orEmpty().map { it.toVehicle() }
)
