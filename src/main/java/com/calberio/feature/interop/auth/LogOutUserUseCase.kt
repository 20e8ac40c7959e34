package com.calberio.feature.interop.auth

import com.calberio.core.utilities.result.Result

/** Signs the user out, on the server and in the app. */
fun interface LogOutUserUseCase {
    suspend operator fun invoke(): Result<Unit>
}
