package com.`is`.android.views

import android.content.Context
import com.calberio.core.util.coroutines.CoroutineResultBuilder
import com.calberio.core.utilities.result.Result
import com.`is`.android.infrastructure.fcm.UpdatePushTokenUseCase
import org.koin.core.context.GlobalContext

/**
 * The task the main screen runs once the device's alerting subscriber is known (fetched or just
 * made): the push token kept on the device goes to it.
 */
internal fun CoroutineResultBuilder<Unit>.alertingTask() {
    request {
        val koin = GlobalContext.get()
        koin.get<UpdatePushTokenUseCase>()(koin.get<Context>(), null)
        Result.Success(Unit)
    }
}
