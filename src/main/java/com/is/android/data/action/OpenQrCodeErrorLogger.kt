/*
 * Logs the exception carried by a Result.Error as a warning through Timber, with no other
 * handling.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber

internal class OpenQrCodeErrorLogger : suspend (Result.Error) -> Unit {
    override suspend fun invoke(e: Result.Error) {
        Timber.w(e.exception)
    }
}
