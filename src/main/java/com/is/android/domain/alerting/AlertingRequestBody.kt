package com.`is`.android.domain.alerting

/**
 * What is sent to create or change an alerting subscriber: the device to push to, and the
 * subscriptions to add, update or delete.
 */
data class AlertingRequestBody(
    val media: AlertingMedia? = null,
    val subscriptions: List<AlertingRequestBodySubscription>? = null
)

/** The device of a subscriber: its push token and the ids other push libraries gave it. */
@Suppress("PropertyName")
data class AlertingMedia(
    val registration_id: String,
    val external_lib_ids: Map<String, String> = emptyMap()
)

/** A change to one subscription. */
data class AlertingRequestBodySubscription(
    var id: String? = null,
    var action: AlertingSubscription.Action? = null,
    var type: AlertingSubscription.Type? = null,
    var status: AlertingSubscription.Status? = null,
    var schedules: List<AlertingSchedule>? = null
)

/** A subscriber as the server keeps it: its id and its subscriptions. */
data class AlertingSubscriberResponse(
    val id: String,
    val subscriptions: List<AlertingSubscription> = emptyList()
)
