package com.`is`.android.views

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calberio.log.Timber
import com.`is`.android.domain.usecases.CheckDataUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Runs the data check in the background; a failure is retried by WorkManager. */
class CheckDataWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result = try {
        get<CheckDataUseCase>()()
        Result.success()
    } catch (e: Exception) {
        Timber.w(e)
        Result.retry()
    }
}
