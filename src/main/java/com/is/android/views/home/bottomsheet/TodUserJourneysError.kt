package com.`is`.android.views.home.bottomsheet

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber

/** The on-demand trips could not be had: the section keeps what it showed. */
internal class TodUserJourneysError : suspend (Result.Error) -> Unit {
    override suspend fun invoke(error: Result.Error) {
        Timber.w(error.exception)
    }
}
