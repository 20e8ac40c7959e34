package com.calberio.feature.interop.auth

/** Forgets the transit passes that the signed-in user holds on the device. */
interface ResetUserPasses {
    suspend operator fun invoke()
}
