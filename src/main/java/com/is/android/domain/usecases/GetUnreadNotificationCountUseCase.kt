package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.`is`.android.data.remote.UserService
import retrofit2.awaitResponse

/** How many of the signed-in user's notifications (ride-sharing messages) are not read yet. */
data class UnreadNotificationCount(val count: Int)

/**
 * The signed-in user's unread notification count, from the server. With [invoke]'s withCache,
 * the count last read is given again without asking.
 */
class GetUnreadNotificationCountUseCase(private val userService: () -> UserService) {

    @Volatile
    private var cached: UnreadNotificationCount? = null

    suspend operator fun invoke(withCache: Boolean = true): Result<UnreadNotificationCount> {
        if (withCache) cached?.let { return Result.Success(it) }
        return try {
            val response = userService().getUnreadNotificationCount().awaitResponse()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                cached = body
                Result.Success(body)
            } else {
                Result.Error(response)
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
