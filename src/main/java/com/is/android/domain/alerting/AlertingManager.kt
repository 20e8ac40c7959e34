/*
 * Keeps one record per network of the device's alerting subscriber and its subscriptions, and
 * syncs it with a remote alerting service through Retrofit callbacks. The subscriber id lives in a
 * field backed by the default shared preferences. Each successful server response that carries a
 * body replaces the whole subscription list. Registration starts from
 * getSubscriptionsOrAddSubscriber, which gets the Firebase token and then moves a legacy
 * monitoring subscriber over, updates the known subscriber or creates a new one. Line and
 * sub-network edits send update requests for the cached subscriber, and a 404 leads to a fresh
 * registration.
 */
package com.`is`.android.domain.alerting

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.calberio.feature.interop.airship.Airship
import com.calberio.log.Timber
import com.`is`.android.Contents
import com.`is`.android.ISApp
import com.`is`.android.Parameters
import com.`is`.android.data.remote.InstantService
import com.`is`.android.domain.network.NetworkIds
import com.calberio.model.core.data.transport.SubNetwork
import com.`is`.android.domain.network.location.line.Line
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *
 * AlertingManager is a singleton manager used the handle everything linked to the alerting system
 *
 * To get an instance for the current network setted :
 * AlertingManager.instance
 *
 **/
class AlertingManager private constructor(
    private val networkId: Int,
    internal val subscriptions: MutableList<AlertingSubscription> = mutableListOf(),
    subscriberId: String? = null
) {
    /**
     * The feature flags here read Parameters with the application context, so they can be called
     * before the singleton exists.
     */
    companion object {
        private const val AIRSHIP_KEY = "AIRSHIP"
        private const val TRAFFIC_MONITORING_NOTIF_SUBSCRIBER_EXT_CODE_PREF = "traffic_monitoring_notif_subscriber_ext_code_pref"

        /**
         * Message put in the exception that updateSubscriberIfNeeded passes to failureCallback
         * after it registers again a subscriber the server answered 404 for.
         */
        const val SUBSCRIBER_NOT_FOUND_CODE = "404 Subscriber not found"

        /**
         * Volatile so that a thread that skips the synchronized block still sees a fully built
         * instance published by another thread.
         */
        @Volatile
        private var singleton: AlertingManager? = null

        /**
         * Double-checked creation: the network id is read from Parameters once, at first access,
         * and stays fixed for the life of the instance.
         */
        val instance: AlertingManager
            get() = singleton ?: synchronized(this) {
                singleton ?: AlertingManager(Parameters.getNetwork(ISApp.appContext))
                    .also { singleton = it }
            }

        fun isAlertingEnabled(appContext: Context): Boolean = Parameters.hasAlerting(appContext)

        fun isAlertingEnabled(): Boolean = isAlertingEnabled(ISApp.appContext)

        fun isTimeSlotAlertingEnabled(): Boolean = Parameters.hasTimeSlotAlerting(ISApp.appContext)

        /**
         * Reads the same Parameters flag as isAlertingEnabled.
         */
        fun isLinesAlertingEnabled(): Boolean = Parameters.hasAlerting(ISApp.appContext)
    }

    /**
     * Only this class can write it; null or empty means not subscribed, see hasSubscribed. The
     * initializer copies the constructor argument, and the init block then fills it from
     * preferences if it is still null or empty.
     */
    var subscriberId: String? = subscriberId
        private set

    /**
     * Looked up from Contents on every access, so each request uses whatever service instance
     * Contents holds at that moment.
     */
    private val instantServicev3: InstantService
        get() = Contents.get().instantServicev3

    /**
     * Resolved from Koin on first use. injectOrNull leaves it null when no Airship definition is
     * registered, and getExternalLibsId then sends no Airship entry.
     */
    private val airship: Airship? by KoinJavaComponent.getKoin().injectOrNull<Airship>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Runs after the subscriberId initializer, so a non-empty constructor value wins over the
     * stored preference.
     */
    init {
        this.subscriberId = loadSubscriberIdFromCache()
    }

    fun hasSubscribed(): Boolean = !subscriberId.isNullOrEmpty()

    /**
     * True as soon as one LINE subscription is ENABLED; disabled line or sub-network subscriptions
     * do not count. It reads only the local list, so it reflects the last server response.
     */
    fun hasLineEnabledSubscriptions(): Boolean =
        subscriptions.any { subscription ->
            subscription.type == AlertingSubscription.Type.LINE &&
                    subscription.status == AlertingSubscription.Status.ENABLED
        }

    /**
     * The block runs only when the task succeeds with a non-null token. On failure or a null token
     * the result is logged and onFailure is called.
     */
    private inline fun getFirebaseToken(crossinline onFailure: (Exception) -> Unit, crossinline block: (String) -> Unit) {
        // The listener fires asynchronously once the instance-id task finishes, so callers
        // continue in block or onFailure, not on return.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(
                object : OnCompleteListener<InstanceIdResult> {
                    override fun onComplete(task: Task<InstanceIdResult>) {
                        if (!task.isSuccessful) {
                            Timber.w(task.exception)
                            // A failed task without an exception still reaches onFailure, with a
                            // NullPointerException built here.
                            onFailure(task.exception ?: NullPointerException("Returned firebase token is null"))
                            return
                        }

                        // Get new Instance ID token
                        val token = task.result?.token ?: run {
                            // A successful task with no result or no token counts as a failure, so
                            // block only ever receives a non-null token.
                            val error = NullPointerException("Returned firebase token is null")
                            Timber.d(error)
                            onFailure(error)
                            return
                        }

                        block(token)
                    }
                })
    }

    /**
     * Retrieve subscriptions or add a new subscriber if subscriberId is not already defined
     */
    suspend fun getSubscriptionsOrAddSubscriber() = suspendCoroutine<Unit> { continuation ->
        getSubscriptionsOrAddSubscriber(
                { continuation.resume(Unit) },
                { continuation.resumeWithException(it) }
        )
    }

    /**
     * Returns a subscriber id stored under the legacy traffic-monitoring key, and only when
     * NetworkIds.isStif() is true. In every other case it is null, so
     * getSubscriptionsOrAddSubscriber takes its normal path.
     */
    internal fun getMonitoringSubscriberIdFromCache(): String? {
        Timber.d("getMonitoringSubscriberIdFromCache")


        // update old alerting notification monitoring net
        return if (NetworkIds.isStif()) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(ISApp.appContext)
            prefs.getString(TRAFFIC_MONITORING_NOTIF_SUBSCRIBER_EXT_CODE_PREF, null)
        }else null
    }

    /**
     * commit writes synchronously, so the legacy key is gone from disk before the caller goes on.
     */
    internal fun deleteLocalMonitoringSubscriberId() {
        PreferenceManager.getDefaultSharedPreferences(ISApp.appContext)
                .edit()
                .remove(TRAFFIC_MONITORING_NOTIF_SUBSCRIBER_EXT_CODE_PREF)
                .commit()
    }

    /**
     * Fetches the subscriber held in the field, without reloading it from preferences. The local
     * list changes only on a successful response with a body, but every response and failure still
     * goes to the optional callback.
     */
    fun getSubscriptions(callback: Callback<AlertingSubscriberResponse>? = null) {
        instantServicev3.getAlertingSubscriber(networkId, subscriberId).enqueue(object : Callback<AlertingSubscriberResponse> {
            override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Clear then addAll replaces the contents in place and keeps the same
                        // MutableList instance that callers may hold through the internal
                        // property.
                        subscriptions.clear()
                        subscriptions.addAll(it.subscriptions)
                    }
                }
                callback?.onResponse(call, response)
            }

            override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                Timber.w(t)
                callback?.onFailure(call, t)
            }
        })
    }

    /**
     * Registers a new subscriber for the device token. On success the returned id becomes
     * subscriberId and is saved to preferences, and the list takes the returned subscriptions.
     */
    internal fun addSubscriber(deviceToken: String, callback: Callback<AlertingSubscriberResponse>? = null) {
        Timber.d("addSubscriber")
        // When sub-network alerting is on, every sub-network from Contents is subscribed with ADD
        // at creation. If Contents has no list, the subscriptions value is null rather than empty.
        val timeSlotSubscriptions = if (AlertingCompat.hasAlertingEnabledForSubNetwork()) {
            Contents.get().subNetworkList?.map {
                AlertingRequestBodySubscription(it.id, AlertingSubscription.Action.ADD, AlertingSubscription.Type.SUB_NETWORK)
            }
        } else {
            emptyList<AlertingRequestBodySubscription>()
        }

        val externalLibsIds = getExternalLibsId()

        instantServicev3.addAlertingSubscriber(
            networkId,
            AlertingRequestBody(media = AlertingMedia(registration_id = deviceToken, external_lib_ids = externalLibsIds), subscriptions = timeSlotSubscriptions)
        ).enqueue(object : Callback<AlertingSubscriberResponse> {
            override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // The id must be set before saveSubscriberIdInPrefs, which writes whatever
                        // value the field holds.
                        subscriberId = it.id
                        saveSubscriberIdInPrefs()
                        subscriptions.clear()
                        subscriptions.addAll(it.subscriptions)
                    }
                }
                callback?.onResponse(call, response)
            }

            override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                Timber.w(t)
                callback?.onFailure(call, t)
            }
        })

    }

    /**
     * Builds the external_lib_ids map. It is empty, or it holds one AIRSHIP entry with the Airship
     * channel id when Airship is available and has a channel id.
     */
    private fun getExternalLibsId(): MutableMap<String, String> {
        val externalLibsIds = mutableMapOf<String, String>()

        airship?.let {
            it.channelId?.let { channelId ->
                externalLibsIds[AIRSHIP_KEY] = channelId
            }
        }

        return externalLibsIds
    }

    /**
     * Sends the token and external ids for an existing subscriber. A 404 is not passed on: the
     * local id is cleared and addSubscriber runs with the same callback, so the caller receives
     * the response of the new registration instead.
     */
    fun updateSubscriber(deviceToken: String, customSubscriberId: String? = null, callback: Callback<AlertingSubscriberResponse>? = null) {
        // customSubscriberId is used when given; otherwise the subscriber id is taken from the cache, falling back to preferences.
        instantServicev3.updateAlertingSubscriber(
                networkId,
                subscriberId = customSubscriberId ?: loadSubscriberIdFromCache(),
                body = AlertingRequestBody(media = AlertingMedia(registration_id = deviceToken, external_lib_ids = getExternalLibsId()))
        ).enqueue(object : Callback<AlertingSubscriberResponse> {
            override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        subscriptions.clear()
                        subscriptions.addAll(it.subscriptions)
                    }
                    callback?.onResponse(call, response)
                } else if (response.code() == 404) {
                    // The subscriber is unknown on the server: register the device again
                    deleteLocalSubscriberId()
                    addSubscriber(deviceToken, callback)
                } else {
                    // Other error codes are passed through untouched, so the callback has to check
                    // isSuccessful itself.
                    callback?.onResponse(call, response)
                }
            }

            override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                Timber.w(t)
                callback?.onFailure(call, t)
            }
        })
    }

    /**
     * Deletes the remote subscriber. Success clears the local id and calls successCallback. A 404
     * also clears it but still reports failure with the HTTP message, and other errors leave the
     * id in place.
     */
    fun deleteSubscriber(successCallback: (() -> Unit)? = null,
                         failureCallback: ((Exception) -> Unit)? = null) {

        // The id comes from loadSubscriberIdFromCache, so a field that was emptied is refilled
        // from preferences before the request.
        instantServicev3.deleteAlertingSubscriber(
                networkId,
                subscriberId = loadSubscriberIdFromCache(),
                body = AlertingRequestBody()
        ).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    deleteLocalSubscriberId()
                    successCallback?.invoke()
                } else {
                    if (response.code() == 404) {
                        deleteLocalSubscriberId()
                    }
                    failureCallback?.invoke(Exception(response.message()))
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                Timber.w(t)
                // Transport failures pass on only the throwable's message, not the throwable
                // itself.
                failureCallback?.invoke(Exception(t.message))
            }
        })
    }


    /**
     * Only subscriptions that carry a line object contribute, in the order of the local list.
     */
    fun getSubscriptionsLines(): List<Line> = subscriptions.mapNotNull { it.line }

    /**
     * Keeps only subscriptions that have schedules. Example: a subscription with id "L1",
     * schedules S and no line gives AlertingLineSchedules(Line with id "L1", S). One with both a
     * line and schedules uses that line, and one without schedules is dropped.
     */
    fun getSubscriptionsLineSchedules(): List<AlertingLineSchedules> = subscriptions
            .mapNotNull { subscription ->
                subscription.schedules?.let { schedules ->
                    subscription.line?.let { line ->
                        AlertingLineSchedules(line, schedules)
                    }
                            ?: AlertingLineSchedules(Line().apply { id = subscription.id }, schedules)

                }

            }


    /**
     * Matches on the subscription id, not on line.id. It returns null when no subscription has
     * that id or the match has no line, and missing schedules become an empty list.
     */
    fun getSubscriptionsSchedulesForLine(id: String): AlertingLineSchedules? = subscriptions.firstOrNull { it.id == id }?.let { line ->
        line.line?.let { AlertingLineSchedules(it, line.schedules ?: emptyList()) }
    }

    /**
     * Matches on line.id, unlike getSubscriptionsSchedulesForLine, which matches the subscription
     * id.
     */
    fun isLineSubscribedForAlerting(lineId: String) = subscriptions.any { alertingSubscription -> alertingSubscription.line?.id == lineId }

    /**
     * Sends one update holding a DELETE for every subscription whose line id matches. If none
     * match, no request is made and successCallback runs at once.
     */
    fun removeSubscriptionsForLineId(lineId: String,
                                     successCallback: (() -> Unit)? = null,
                                     failureCallback: ((Exception) -> Unit)? = null) {

        val subscriptionsToDelete = subscriptions.filter { it.line?.id == lineId }

        if (subscriptionsToDelete.isEmpty()) {
            successCallback?.invoke()
        } else {
            // Each DELETE is keyed by the subscription id, not by the line id.
            val subs = subscriptionsToDelete
                    .map { AlertingRequestBodySubscription(it.id, AlertingSubscription.Action.DELETE, AlertingSubscription.Type.LINE) }

            instantServicev3.updateAlertingSubscriber(
                    networkId,
                    subscriberId = loadSubscriberIdFromCache(),
                    body = AlertingRequestBody(subscriptions = subs)
            ).enqueue(object : Callback<AlertingSubscriberResponse> {
                override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                    Timber.w(t)
                    failureCallback?.invoke(Exception(t.message))
                }

                override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            subscriptions.clear()
                            subscriptions.addAll(it.subscriptions)
                            successCallback?.invoke()
                        }
                    } else {
                        // Non-success responses go through updateSubscriberIfNeeded, which
                        // registers again on 404 and otherwise reports the HTTP message.
                        updateSubscriberIfNeeded(response, failureCallback)
                    }
                }
            })
        }
    }

    /**
     * Builds an ADD for the line and reuses requestBody when one is given, so other fields the
     * caller set on it are sent too. Action, type and id are always overwritten, which changes the
     * caller's object in place.
     */
    fun addSubscriptionsForLine(line: Line, requestBody: AlertingRequestBodySubscription? = null,
                                successCallback: (() -> Unit)? = null,
                                failureCallback: ((Exception) -> Unit)? = null) {

        (requestBody ?: AlertingRequestBodySubscription())
                .apply {
                    action = AlertingSubscription.Action.ADD
                    type = AlertingSubscription.Type.LINE
                    // The subscription id sent to the server is the line id.
                    id = line.id
                }

                .let { updatedSub ->

                    instantServicev3.updateAlertingSubscriber(
                            networkId,
                            subscriberId = loadSubscriberIdFromCache(),
                            body = AlertingRequestBody(subscriptions = listOf(updatedSub))
                    ).enqueue(object : Callback<AlertingSubscriberResponse> {
                        override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                            Timber.w(t)
                            failureCallback?.invoke(Exception(t.message))
                        }

                        override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    subscriptions.clear()
                                    subscriptions.addAll(it.subscriptions)
                                    successCallback?.invoke()
                                }
                            } else {
                                updateSubscriberIfNeeded(response, failureCallback)
                            }
                        }
                    })
                }
    }


    /**
     * Same flow as addSubscriptionsForLine but with UPDATE. lineId becomes the subscription id,
     * and a requestBody from the caller is changed in place.
     */
    fun updateSubscriptionsForLine(lineId: String, requestBody: AlertingRequestBodySubscription? = null,
                                   successCallback: (() -> Unit)? = null,
                                   failureCallback: ((Exception) -> Unit)? = null) {

        (requestBody ?: AlertingRequestBodySubscription())
                .apply {
                    action = AlertingSubscription.Action.UPDATE
                    type = AlertingSubscription.Type.LINE
                    id = lineId
                }
                .let { updatedSub ->
                    instantServicev3.updateAlertingSubscriber(
                            networkId,
                            subscriberId = loadSubscriberIdFromCache(),
                            body = AlertingRequestBody(subscriptions = listOf(updatedSub))
                    ).enqueue(object : Callback<AlertingSubscriberResponse> {
                        override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                            Timber.w(t)
                            failureCallback?.invoke(Exception(t.message))
                        }

                        override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    subscriptions.clear()
                                    subscriptions.addAll(it.subscriptions)
                                    successCallback?.invoke()
                                }
                            } else {
                                updateSubscriberIfNeeded(response, failureCallback)
                            }
                        }
                    })
                }
    }

    /**
     * Without requestBody it sends an UPDATE for every local LINE subscription. Example: status
     * DISABLED turns them all off, while a null status resends each subscription's own status. A
     * requestBody from the caller is sent as it is, and status is then ignored.
     */
    fun toggleLinesSubscriptionsStatus(
        status: AlertingSubscription.Status? = null,
        requestBody: AlertingRequestBody? = null,
        successCallback: (() -> Unit)? = null,
        failureCallback: ((Exception) -> Unit)? = null
    ) {
        val body = requestBody ?: AlertingRequestBody(
            subscriptions = subscriptions
                .asSequence()
                .filter { it.type == AlertingSubscription.Type.LINE }
                .map { subscription ->
                    AlertingRequestBodySubscription(
                        subscription.id,
                        AlertingSubscription.Action.UPDATE,
                        AlertingSubscription.Type.LINE,
                        status = status ?: subscription.status
                    )
                }
                .toList()
        )
        instantServicev3.updateAlertingSubscriber(
            networkId,
            subscriberId = loadSubscriberIdFromCache(),
            body = body
        ).enqueue(object : Callback<AlertingSubscriberResponse> {
            override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                Timber.w(t)
                failureCallback?.invoke(Exception(t.message))
            }

            override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        subscriptions.clear()
                        subscriptions.addAll(it.subscriptions)
                        successCallback?.invoke()
                    }
                } else {
                    updateSubscriberIfNeeded(response, failureCallback)
                }
            }
        })
    }

    /**
     * Aligns sub-network subscriptions with newSubNetworkList in one request. Example: list [A, B]
     * with local SUB_NETWORK subscriptions A and C sends ADD A, ADD B and DELETE C; A is sent
     * again as an ADD, not skipped.
     */
    fun updateSubNetworks(
        newSubNetworkList: List<SubNetwork>,
        successCallback: (() -> Unit)? = null,
        failureCallback: ((Exception) -> Unit)? = null
    ) {
        val updateSubNetworks = mutableListOf<AlertingRequestBodySubscription>().apply {
            addAll(
                newSubNetworkList.map {
                    AlertingRequestBodySubscription(it.id, AlertingSubscription.Action.ADD, AlertingSubscription.Type.SUB_NETWORK)
                }
            )
            // Sub networks subscribed before but missing from the new list are deleted
            addAll(
                subscriptions
                    .asSequence()
                    .filter { subscription ->
                        subscription.type == AlertingSubscription.Type.SUB_NETWORK
                                && this.none { it.type == AlertingSubscription.Type.SUB_NETWORK && it.id == subscription.id }
                    }
                    .map {
                        AlertingRequestBodySubscription(it.id, AlertingSubscription.Action.DELETE, AlertingSubscription.Type.SUB_NETWORK)
                    }
                    .toList()
            )
        }

        instantServicev3.updateAlertingSubscriber(
                networkId,
                subscriberId = loadSubscriberIdFromCache(),
                body = AlertingRequestBody(subscriptions = updateSubNetworks)
        ).enqueue(
                object : Callback<AlertingSubscriberResponse> {
                    override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                        Timber.w(t)
                        failureCallback?.invoke(Exception(t.message))
                    }

                    override fun onResponse(
                            call: Call<AlertingSubscriberResponse>,
                            response: Response<AlertingSubscriberResponse>
                    ) {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                subscriptions.clear()
                                subscriptions.addAll(it.subscriptions)
                                successCallback?.invoke()
                            }
                        } else {
                            updateSubscriberIfNeeded(response, failureCallback)
                        }
                    }
                }
        )

    }

    /**
     * Handles a failed update, and failureCallback is the only callback it ever reaches. On 404 it
     * gets a fresh token, clears the local id and registers again. Re-registration that succeeds
     * reports SUBSCRIBER_NOT_FOUND_CODE, and one that fails reports the HTTP or transport message.
     * Any other code reports the original response message.
     */
    internal fun updateSubscriberIfNeeded(response: Response<AlertingSubscriberResponse>,
                                          failureCallback: ((Exception) -> Unit)? = null) {

        // The response parameter here shadows the outer one and holds the addSubscriber result.
        val callback = object : Callback<AlertingSubscriberResponse> {
            override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                if (!response.isSuccessful) {
                    failureCallback?.invoke(Exception(response.message()))
                } else {
                    failureCallback?.invoke(Exception(SUBSCRIBER_NOT_FOUND_CODE))
                }
            }

            override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                Timber.w(t)
                failureCallback?.invoke(Exception(t.message))
            }
        }

        // A token failure also ends in failureCallback, carrying the token error.
        if (response.code() == 404) {
            getFirebaseToken({ failureCallback?.invoke(it) }) { token ->
                deleteLocalSubscriberId()
                addSubscriber(token, callback)
            }
        } else {
            failureCallback?.invoke(Exception(response.message()))
        }
    }

    /**
     * Returns the field when it is non-empty. Otherwise it reads the stored id into the field,
     * which can still be null when nothing was saved.
     */
    private fun loadSubscriberIdFromCache(): String? {
        if (subscriberId.isNullOrEmpty()) {
            subscriberId = PreferenceManager.getDefaultSharedPreferences(ISApp.appContext)
                    .getString("alerting_subscriber_id_pref", null)
        }
        return subscriberId
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background. A null
     * subscriberId removes the key, because putString with null acts as remove.
     */
    internal fun saveSubscriberIdInPrefs() {
        PreferenceManager.getDefaultSharedPreferences(ISApp.appContext).edit()
                .putString("alerting_subscriber_id_pref", subscriberId)
                .apply()
    }

    /**
     * Clears both the field and the stored preference, so loadSubscriberIdFromCache finds nothing
     * until addSubscriber saves a new id.
     */
    internal fun deleteLocalSubscriberId() {
        Timber.d("deleteLocalSubscriberId $subscriberId")
        subscriberId = null
        saveSubscriberIdInPrefs()
    }

    /**
     * Entry point for registration. Once the token arrives, a legacy monitoring id comes first and
     * is updated with the new token. Otherwise a known subscriber is updated and an unknown one is
     * added. callback maps Retrofit results to successCallback or failureCallback.
     */
    fun getSubscriptionsOrAddSubscriber(successCallback: (() -> Unit)? = null,
                                        failureCallback: ((Exception) -> Unit)? = null) {
        getFirebaseToken({ failureCallback?.invoke(it) }) { token ->
            val callback = object : Callback<AlertingSubscriberResponse> {
                override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                    if (response.isSuccessful) {
                        successCallback?.invoke()
                    } else {
                        failureCallback?.invoke(Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                    Timber.w(t)
                    failureCallback?.invoke(Exception(t.message))
                }
            }
            Timber.d("getSubscriptionsOrAddSubscriber")

            // The legacy key is removed only after the server accepts the update, so a failed move
            // leaves the key in place and the next call tries again.
            getMonitoringSubscriberIdFromCache()?.let { subscriber ->
                updateSubscriber(token, subscriber, object : Callback<AlertingSubscriberResponse> {
                    override fun onResponse(call: Call<AlertingSubscriberResponse>, response: Response<AlertingSubscriberResponse>) {
                        if (response.isSuccessful) {
                            deleteLocalMonitoringSubscriberId()
                            callback.onResponse(call, response)
                        } else {
                            failureCallback?.invoke(Exception(response.message()))
                        }
                    }

                    override fun onFailure(call: Call<AlertingSubscriberResponse>, t: Throwable) {
                        Timber.w(t)
                        failureCallback?.invoke(Exception(t.message))
                    }
                })
            } ?: run {
                // hasSubscribed reads the field, which init has already filled from preferences.
                if (hasSubscribed()) {
                    Timber.d("updateSubscriber")
                    updateSubscriber(token, null, callback)
                } else {
                    addSubscriber(token, callback)
                }
            }
        }
    }

}
