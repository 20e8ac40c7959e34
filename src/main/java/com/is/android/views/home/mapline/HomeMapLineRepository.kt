/*
 * Keeps one process-wide repository whose suspend methods switch to the IO dispatcher and report
 * through the sealed Result, where SUCCESS carries optional data and FAILURE an optional code and
 * message.
 */
package com.`is`.android.views.home.mapline

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeMapLineRepository private constructor(private val networkId: Int) {

    sealed class Result {
        class SUCCESS(val data: Any? = null) : Result()
        class FAILURE(val code: Int? = null, val message: String? = null) : Result()
    }

    companion object {
        @Volatile
        private var instance: HomeMapLineRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * stops two threads from both constructing. The networkId of the first call is kept, and
         * later arguments are ignored.
         */
        fun getInstance(networkId: Int) =
            instance
                ?: synchronized(this) {
                    instance
                        ?: HomeMapLineRepository(networkId).also { instance = it }
                }
    }

    suspend fun getDestinations(): Result = withContext(Dispatchers.IO) {
        Result.SUCCESS()
    }

    suspend fun getRealTimeVehiculeJourneys(): Result = withContext(Dispatchers.IO) {
        Result.SUCCESS()
    }
}
