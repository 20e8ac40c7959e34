package com.calberio.repository.route

import com.calberio.authentication.webservice.data.request.toRequestBody
import com.calberio.core.utilities.option.orNull
import com.calberio.core.utilities.result.Result
import com.calberio.feature.interop.auth.SaveUserPasses
import com.calberio.model.authentication.data.user.TransitPassesItinerary
import com.calberio.repository.authentication.api.UserService
import com.calberio.repository.authentication.data.UserLocalDataSource
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.sdk.result.parse
import kotlinx.coroutines.flow.first

/**
 * Sends the transit passes that the signed-in user holds on the device to the server, which keeps
 * them for that user. An error while nobody is signed in, or when the server refuses them.
 */
class DefaultSaveUserPasses(
    private val service: UserService,
    private val user: UserLocalDataSource
) : SaveUserPasses {

    override suspend fun invoke(): Result<Unit> {
        val held = user.readDefault().first().orNull() ?: return Result.error(NoDataException("No user logged in"))
        val passes = held.transitPassesItinerary.orEmpty().map { TransitPassesItinerary(it.id) }.toSet()
        return runCatching { service.savePasses(passes.toRequestBody()).parse() }.getOrElse { Result.Error(Exception(it)) }
    }
}
