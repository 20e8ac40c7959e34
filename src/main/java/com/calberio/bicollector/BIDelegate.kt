/*
 * Schedules periodic background collection and forwards tag events to it, while every other
 * SDKTagDelegate call goes straight to defaultSDKTagDelegate. Construction enqueues a unique
 * periodic CoroutineBIWorker run, but only when networkManager.hasBI() returns true. track checks
 * the same condition, then hands the event and its tags to trackTags together with this delegate
 * on an IO coroutine.
 */
package com.calberio.bicollector

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.calberio.bicollector.extensions.hasBI
import com.calberio.bicollector.usecases.SendTagsBIUseCase
import com.calberio.bicollector.worker.CoroutineBIWorker
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdktagmanager.DefaultSDKTagDelegate
import com.calberio.sdktagmanager.SDKTagDelegate
import com.calberio.sdktagmanager.tags.ISTag
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BIDelegate constructor(
    val context: Context,
    val sendTagsBILocal: SendTagsBIUseCase,
    val defaultSDKTagDelegate: DefaultSDKTagDelegate,
    private val networkManager: AppNetworkManager) : SDKTagDelegate {

    /**
     * The periodic work runs only while the device has a connected network.
     */
    private val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    init {
        // Comparing with true treats a null result like false, so no work is scheduled.
        if (networkManager.hasBI() == true) {
            // Fifteen minutes is the smallest repeat interval WorkManager allows for periodic
            // work.
            val periodicWork = PeriodicWorkRequest.Builder(CoroutineBIWorker::class.java, 15 , TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .build()

            // The worker class name is the unique key, and KEEP leaves an already enqueued
            // schedule untouched, so creating this class again neither duplicates nor restarts it.
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(CoroutineBIWorker::class.java.name, ExistingPeriodicWorkPolicy.KEEP, periodicWork)
        }
    }

    override fun track(event: String, type: String?, tags: List<ISTag<*>>) {
        if (networkManager.hasBI() == true) {
            // A fresh scope is created on each call and is not cancelled by anything here, so
            // track returns before any tags are processed.
            CoroutineScope(Dispatchers.IO).launch {
                tags.trackTags(event, this@BIDelegate)
            }
        }
    }

    override fun getCustomParams(withInterval: Boolean): List<ISTag<*>> {
        return defaultSDKTagDelegate.getCustomParams(withInterval)
    }

    override fun getDeviceId() = defaultSDKTagDelegate.getDeviceId()

    override fun getMode(mapped: String?) = defaultSDKTagDelegate.getMode(mapped)

    override fun getUserProperties() = defaultSDKTagDelegate.getUserProperties()

    override fun initDebug(context: Context, enable: Boolean) {
        defaultSDKTagDelegate.initDebug(context, enable)
    }

    override fun registerAdditionalInstance(key: String) {
        defaultSDKTagDelegate.registerAdditionalInstance(key)
    }

    override fun removeAdditionalInstances() {
        defaultSDKTagDelegate.removeAdditionalInstances()
    }

    override fun updateUserProperties(value: Map<String, Any?>) {
        defaultSDKTagDelegate.updateUserProperties(value)
    }
}
