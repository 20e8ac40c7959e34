package com.calberio.repository.route

import com.calberio.core.utilities.option.orNull
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.repository.authentication.data.UserLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user as the device keeps it, with the transit passes that the subscriptions switch on; null while nobody is. */
class DeviceUserUseCase(private val local: UserLocalDataSource) : GetUserUseCase {
    override fun invoke(): Flow<UserInfo.Default?> = local.readDefault().map { it.orNull() }
}
