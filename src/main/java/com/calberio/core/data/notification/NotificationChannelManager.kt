/*
 * Builds Android notification channels in two stages. Each add method reads a localized name and
 * description and stores a configured NotificationChannel in a private field; the disruption and
 * car-pooling add methods first delete a retired channel id. create then registers every stored
 * channel with the system NotificationManager, followed by one channel from each injected builder.
 * The add calls must come before create, because create skips any field that is still null, and
 * calling an add method again replaces the stored channel.
 */
package com.calberio.core.data.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager

import com.calberio.core.R

/**
 * The builders supply extra channels that create registers after the fixed ones, with one
 * createChannel call per builder each time create runs.
 */
class NotificationChannelManager(
    private val context: Context,
    private val channelBuilders: List<NotificationChannelBuilderInterface>
) {
    companion object {
        /**
         * These ids are kept so that addDisruptionChannel and addCarPoolingChannel can delete
         * channels previously registered under them.
         */
        @Deprecated("")
        val OLD_DISRUPTION_CHANNEL_ID = "2"

        @Deprecated("")
        val OLD_CAR_POOLING_CHANNEL_ID = "3"

        private const val DISRUPTION_CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT

        const val DISRUPTION_CHANNEL_ID = "DISRUPTION"

        private const val CAR_POOLING_CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT

        const val CAR_POOLING_CHANNEL_ID = "CAR_POOLING"

        private const val GUIDING_CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT

        const val GUIDING_CHANNEL_ID = "4"

        /**
         * This is the only fixed channel with high importance; the other importance constants are
         * default, apart from the plan download one, which is min.
         */
        private const val TOD_CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_HIGH

        const val TOD_CHANNEL_ID = "GIRO_PUSH_NOTIF"

        private const val PLAN_DOWNLOAD_CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_MIN

        const val PLAN_DOWNLOAD_CHANNEL_ID = "MAP_DOWNLOAD_CHANNEL"

        /**
         * This holds a string resource id (an Int), not the channel id text, so callers must
         * resolve it through context.getString.
         */
        @JvmStatic
        val DEFAULT_CHANNEL_ID = R.string.default_notification_channel_id

        @JvmStatic
        val DEFAULT_CHANNEL_NAME = R.string.messaging_fallback_notification_channel_label
    }

    /**
     * Each field stays null until its add method runs, and create registers only the non-null
     * ones.
     */
    private var disruptionChannel: NotificationChannel? = null

    private var carPoolingChannel: NotificationChannel? = null

    private var guidingChannel: NotificationChannel? = null

    private var todChannel: NotificationChannel? = null

    private var planDownloadChannel: NotificationChannel? = null

    fun addDisruptionChannel() {
        // If getSystemService returns null, the old channel is not deleted, but the new channel is
        // still built.
        context.getSystemService(NotificationManager::class.java)?.let {
            it.deleteNotificationChannel(OLD_DISRUPTION_CHANNEL_ID)
        }

        val name = context.getString(R.string.disruption_notification_channel_name)
        val description = context.getString(R.string.disruption_notification_channel_description)
        disruptionChannel = NotificationChannel(DISRUPTION_CHANNEL_ID, name, DISRUPTION_CHANNEL_IMPORTANCE)
        disruptionChannel!!.description = description
        // The channel's own current audioAttributes are passed back in, so only the sound uri
        // changes, to the default notification tone.
        disruptionChannel!!.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), disruptionChannel!!.audioAttributes)
    }

    fun addCarPoolingChannel() {
        context.getSystemService(NotificationManager::class.java)?.let {
            it.deleteNotificationChannel(OLD_CAR_POOLING_CHANNEL_ID)
        }

        val name = context.getString(R.string.car_pooling_notification_channel_name)
        val description = context.getString(R.string.car_pooling_notification_channel_description)
        carPoolingChannel = NotificationChannel(CAR_POOLING_CHANNEL_ID, name, CAR_POOLING_CHANNEL_IMPORTANCE)
        carPoolingChannel!!.description = description
        carPoolingChannel!!.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), carPoolingChannel!!.audioAttributes)
    }

    fun addGuidingChannel() {
        val name = context.getString(R.string.guiding_notification_channel_name)
        val description = context.getString(R.string.guiding_notification_channel_description)
        guidingChannel = NotificationChannel(GUIDING_CHANNEL_ID, name, GUIDING_CHANNEL_IMPORTANCE)
        guidingChannel!!.description = description
        guidingChannel!!.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), guidingChannel!!.audioAttributes)
    }

    fun addTodChannel() {
        val name = context.getString(R.string.tod_notification_channel_name)
        val description = context.getString(R.string.tod_notification_channel_description)
        todChannel = NotificationChannel(TOD_CHANNEL_ID, name, TOD_CHANNEL_IMPORTANCE)
        todChannel!!.description = description
        todChannel!!.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), todChannel!!.audioAttributes)
    }

    fun addPlanDownloadChannel() {
        val name = context.getString(R.string.plans_download_channel_name)
        val description = context.getString(R.string.plans_download_channel_description)
        // Unlike the other four channels, no sound is set here.
        planDownloadChannel = NotificationChannel(PLAN_DOWNLOAD_CHANNEL_ID, name, PLAN_DOWNLOAD_CHANNEL_IMPORTANCE).also {
            it.description = description
        }
    }

    fun create() {
        // If the manager is null, no fixed channel is registered, and the safe call below also
        // skips the builders without invoking createChannel.
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager?.let { manager ->
            disruptionChannel?.let { manager.createNotificationChannel(it) }
            carPoolingChannel?.let { manager.createNotificationChannel(it) }
            guidingChannel?.let { manager.createNotificationChannel(it) }
            todChannel?.let { manager.createNotificationChannel(it) }
            planDownloadChannel?.let { manager.createNotificationChannel(it) }
        }

        // This runs after the fixed channels on every create call, so each builder produces and
        // registers a fresh channel each time.
        channelBuilders
            .forEach { notificationManager?.createNotificationChannel(it.createChannel()) }
    }
}
