package com.calberio.feature.interop.auth

import com.calberio.core.utilities.result.Result

/** Saves the transit passes that the signed-in user chose on the server. */
interface SaveUserPasses {
    suspend operator fun invoke(): Result<Unit>
}
