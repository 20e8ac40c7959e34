/*
 * Turns incoming push messages into system notifications, booking handling or typed in-app
 * messages, and forwards new push tokens to the token update use case. onCreate creates a
 * coroutine scope and binds TrackingService, whose connection callbacks set and clear the service
 * reference and the scope. onMessageReceived fills empty title and message fields, routes by type
 * or sender, and always ends with a local refresh broadcast. onNewToken depends on that scope, and
 * onDestroy unbinds and cancels it. The companion posts notifications with rising ids and offers a
 * static token update.
 */
package com.`is`.android.infrastructure.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calberio.feature.interop.maas.BookingNotification
import com.calberio.messaging.MessagingListener
import com.calberio.messaging.RemoteMessage
import com.`is`.android.ISApp
import com.`is`.android.helper.PushNotificationHelper
import com.`is`.android.infrastructure.services.TrackingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class DefaultMessagingListener(
    private val applicationContext: Context,
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
) : MessagingListener {

    /**
     * Resolved lazily through Koin and null when no definition is registered, in which case
     * MAAS_BOOKING messages are dropped.
     */
    private val maasBookingNotification: BookingNotification? by KoinJavaComponent.getKoin().injectOrNull()

    private var trackingService: TrackingService? = null
    private var serviceBound = false
    /**
     * Kept in step with the service on connect and disconnect, while message routing reads
     * trackingService?.isNavigating directly.
     */
    private var isNavigating = false
    private var listenerScope: CoroutineScope? = null

    /**
     * The coroutine scope is created at create and again on reconnect, and disconnecting or
     * destroying cancels any token update still running in it.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type leaves trackingService null, yet serviceBound is still set
            // to true.
            val binder = service as? TrackingService.LocalBinder
            trackingService = binder?.service
            serviceBound = true
            // Recreated only when null, so a reconnect after a disconnect gives onNewToken a
            // working scope again.
            if (listenerScope == null) listenerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            isNavigating = trackingService?.isNavigating ?: false
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            trackingService = null
            serviceBound = false
            isNavigating = false
            listenerScope?.cancel()
            listenerScope = null
        }
    }

    override fun onCreate(service: Service) {
        listenerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // BIND_AUTO_CREATE starts TrackingService if needed, and the connection arrives later, so
        // early messages see no service and report not navigating.
        service.bindService(Intent(applicationContext, TrackingService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        val data = message.data

        val type = data["type"]

        // Written into the data map before routing so every notification builder finds both keys,
        // and an empty string is used when the notification payload lacks them.
        if (data["title"].isNullOrEmpty()) data["title"] = message.notification?.title ?: ""
        if (data["message"].isNullOrEmpty()) data["message"] = message.notification?.body ?: ""

        // An explicit type wins. Without one, a sender containing "/topics" or a message_code key
        // means DISRUPTION. For example, a message from "/topics/alerts" with no type is shown as
        // a disruption notification.
        if (!type.isNullOrEmpty()) {
            // Types not listed here go through FcmMessage.Builder with the live navigation state.
            when (val messageType = FcmMessageType.fromEnum(type)) {
                FcmMessageType.UNKNOWN -> buildNotificationFromData(data, null)
                FcmMessageType.GIRO_PUSH_NOTIF, FcmMessageType.DISRUPTION -> buildNotificationFromData(data, messageType)
                FcmMessageType.MAAS_BOOKING -> {
                    maasBookingNotification?.processMessage(applicationContext, message.data)
                }
                else -> buildMessage(FcmMessage.Builder.withType(messageType).isNavigating(trackingService?.isNavigating == true).withMap(data).build())
            }
        } else if (!from.isNullOrEmpty() && from.contains(FROM_TOPIC)) {
            buildNotificationFromData(data, FcmMessageType.DISRUPTION)
        } else if (data.containsKey("message_code")) {
            buildNotificationFromData(data, FcmMessageType.DISRUPTION)
        } else {
            buildNotificationFromData(data, null)
        }

        // Sent after every branch, including the booking one.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("notification-refresh-action"))
    }

    private fun buildMessage(message: FcmMessage?) {
        if (message != null) {
            // OUTCAR messages take their own sending path and skip the app-wide broadcast of the
            // message intent.
            if (message.messageType === FcmMessageType.OUTCAR) {
                message.sendOutCarNotification(applicationContext)
            } else {
                message.showNotification(applicationContext)
                applicationContext.sendBroadcast(message.intent)
            }
        }
    }

    override fun onNewToken(token: String) {
        // With no scope, before onCreate or after a disconnect or destroy, the token is not sent
        // at all.
        listenerScope?.launch {
            updatePushTokenUseCase(applicationContext, token)
        }
    }

    override fun onDestroy(service: Service) {
        service.unbindService(serviceConnection)
        listenerScope?.cancel()
        listenerScope = null
    }

    companion object {
        /**
         * Shared by all instances and incremented per posted notification, so ids run 1000, 1001
         * and onward and earlier notifications are not replaced.
         */
        private var notificationCounter = 1000
        const val FROM_TOPIC = "/topics"

        /**
         * A separate Koin-injected instance from the constructor parameter, used only by the
         * static update path.
         */
        private val updatePushTokenUseCase: UpdatePushTokenUseCase by KoinJavaComponent.getKoin().inject()

        fun buildNotificationFromData(data: Map<*, *>, messageType: FcmMessageType?) {
            val notificationManager = ISApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification = PushNotificationHelper.createNotificationFromData(data, messageType)
            // A null result from the helper posts nothing and leaves the counter unchanged.
            notification?.let {
                // Sound, vibration, lights and auto-cancel are OR-ed onto whatever the helper
                // already set.
                it.defaults = it.defaults or (Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
                it.flags = it.flags or Notification.FLAG_AUTO_CANCEL
                notificationManager.notify(notificationCounter++, it)
            }
        }

        @Deprecated(
            "Calling this method will implicitly access a static variable in ISApp to get an application context.\n            \"Please pass a context directly.",
            ReplaceWith("UpdateFCMTokenUseCase(null)")
        )
        @JvmStatic
        fun updateTokenToServer() {
            updateFcmTokenToServer()
        }

        @JvmStatic
        private fun updateFcmTokenToServer() {
            // Each call starts a new scope that no lifecycle cancels, and passes null in place of
            // a token.
            CoroutineScope(Dispatchers.IO).launch {
                updatePushTokenUseCase(ISApp.getAppContext(), null)
            }
        }
    }
}
