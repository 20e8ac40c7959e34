/*
 * Static entry points over the alerting manager's single instance, made callable from Java through
 * @JvmStatic. Some calls first check AlertingManager.isAlertingEnabled, then return or report
 * success without going further. The sub-network update, the line subscription and the
 * cached-schedule reads pass straight through without that check. fetchSubscriptions adapts a
 * Retrofit callback to plain success and failure lambdas.
 */
package com.`is`.android.domain.alerting

import com.`is`.android.ISApp
import com.`is`.android.Parameters
import com.`is`.android.domain.network.location.line.Line
import com.calberio.model.core.data.transport.SubNetwork

/**
 * What the screens call on the alerting system, through [AlertingManager.instance], doing nothing
 * where the network has no alerting.
 */
object AlertingCompat {

    /** Alerting by sub-network: the network has alerting and sub-networks. */
    @JvmStatic
    fun hasAlertingEnabledForSubNetwork(): Boolean =
        AlertingManager.isAlertingEnabled() && Parameters.hasSubNetworks(ISApp.appContext)

    /** Registers the device as a subscriber (or refreshes it), then runs [success]. */
    @JvmStatic
    fun getSubscriptionsOrInitSubscriber(success: () -> Unit) {
        // Without alerting nothing happens, and success is not invoked.
        if (AlertingManager.isAlertingEnabled()) {
            AlertingManager.instance.getSubscriptionsOrAddSubscriber(success, null)
        }
    }

    /**
     * Read directly from the manager, without an alerting check.
     */
    @JvmStatic
    fun getSubscriberId(): String? = AlertingManager.instance.subscriberId

    /** Removes the subscriber; without alerting there is none, and that counts as done. */
    @JvmStatic
    fun deleteSubscriber(resSuccessFun: (() -> Unit)? = null, resErrorFun: ((Exception) -> Unit)? = null) {
        // Both checks must hold. With alerting off or no subscription, resSuccessFun runs at once
        // and resErrorFun never runs.
        if (AlertingManager.isAlertingEnabled() && AlertingManager.instance.hasSubscribed()) {
            AlertingManager.instance.deleteSubscriber(resSuccessFun, resErrorFun)
        } else {
            resSuccessFun?.invoke()
        }
    }

    @JvmStatic
    fun updateSubNetworks(
        subNetworks: List<SubNetwork>,
        successCallback: (() -> Unit)?,
        failureCallback: ((Exception) -> Unit)?
    ) = AlertingManager.instance.updateSubNetworks(subNetworks, successCallback, failureCallback)

    /** Reloads the subscriber's subscriptions from the server. */
    @JvmStatic
    fun fetchSubscriptions(successCallback: (() -> Unit)?, failureCallback: ((Exception) -> Unit)?) {
        // With alerting off, neither callback runs.
        if (!AlertingManager.isAlertingEnabled()) return
        // The subscriber body is not read here; only success or failure is passed on.
        AlertingManager.instance.getSubscriptions(object : retrofit2.Callback<AlertingSubscriberResponse> {
            override fun onResponse(
                call: retrofit2.Call<AlertingSubscriberResponse>,
                response: retrofit2.Response<AlertingSubscriberResponse>
            ) {
                // A non-2xx answer still reaches onResponse; it is turned into an Exception that
                // carries the HTTP status message.
                if (response.isSuccessful) successCallback?.invoke()
                else failureCallback?.invoke(Exception(response.message()))
            }

            override fun onFailure(call: retrofit2.Call<AlertingSubscriberResponse>, t: Throwable) {
                // Only the throwable's message is passed on, wrapped in a new Exception.
                failureCallback?.invoke(Exception(t.message))
            }
        })
    }

    @JvmStatic
    fun addSubscriptionForLine(
        line: Line,
        requestBody: AlertingRequestBodySubscription?,
        successCallback: (() -> Unit)?,
        failureCallback: ((Exception) -> Unit)?
    ) = AlertingManager.instance.addSubscriptionsForLine(line, requestBody, successCallback, failureCallback)

    @JvmStatic
    fun getCachedSubscriptionsLineSchedules(): List<AlertingLineSchedules> =
        AlertingManager.instance.getSubscriptionsLineSchedules()

    @JvmStatic
    fun getCachedSubscriptionsSchedulesForLine(lineId: String): AlertingLineSchedules? =
        AlertingManager.instance.getSubscriptionsSchedulesForLine(lineId)
}
