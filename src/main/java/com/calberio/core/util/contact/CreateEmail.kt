package com.calberio.core.util.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.calberio.log.Timber

/**
 * Opens the user's mail app on a new email to [email], with [subject] when given; a
 * [requestCode] of -1 (or less) expects no answer.
 */
fun Fragment.startCreateEmail(requestCode: Int, email: String?, subject: String?) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        email?.let { putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
    }
    try {
        if (requestCode < 0) startActivity(intent) else startActivityForResult(intent, requestCode)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e)
    }
}
