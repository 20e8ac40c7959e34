package unnamed

import android.content.Context
import android.content.Intent
import com.calberio.log.Timber

/**
 * Starts a service; where the system refuses it (an app in the background may not start
 * services), the refusal is logged and the call returns false.
 */
fun launchSafeService(context: Context, intent: Intent): Boolean =
    try {
        context.startService(intent) != null
    } catch (e: IllegalStateException) {
        Timber.w(e, "Could not start service ${intent.component}")
        false
    }
