package com.calberio.bicollector.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.calberio.bicollector.usecases.SyncTagBIUseCase
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CoroutineBIWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params),
    KoinComponent {

    /**
     * Resolved through Koin because the worker's constructor only receives context and params.
     */
    private val syncTagBI: SyncTagBIUseCase by inject()

    override suspend fun doWork(): ListenableWorker.Result {
        // Passes MAX_BATCH_SIZE (20) to the use case as the batch limit for this run.
        val result = syncTagBI(MAX_BATCH_SIZE)
        // Inside a worker, Result alone names ListenableWorker.Result, so the use case's is spelled out.
        when (result) {
            is com.calberio.core.utilities.result.Result.Success -> Timber.d("BI tag sent to the server")
            is com.calberio.core.utilities.result.Result.Error -> Timber.d("Couldn't send BI tags")
        }

        return ListenableWorker.Result.success() // reported as success even when sending failed, so the work is not retried
    }

    companion object {
        internal const val MAX_BATCH_SIZE = 20
    }
}
