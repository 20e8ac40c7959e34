/*
 * Launches an email compose screen addressed to one recipient. The subject includes the app name
 * in brackets. The body leaves blank lines for the user's message above a #-fenced block holding
 * the optional check text, device information and, if someone is logged in, their email. Launch
 * failures are logged and shown as a generic error alert.
 */
package com.`is`.android.views.menu.domain

import android.content.Intent
import android.content.res.Resources
import android.net.Uri

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import com.calberio.core.util.contact.getDeviceInfoForBody
import com.calberio.log.Timber
import com.`is`.android.R
import com.`is`.android.domain.user.User
import com.`is`.android.sharedextensions.alert

class StartSendContactEmailUseCase {

    operator fun invoke(
        activity: FragmentActivity,
        @StringRes checkEmailResId: Int,
        address: String,
        loggedUser: User? = null
    ) {
        Timber.i("Sending a contact email to $address")
        val res = activity.resources
        // ACTION_SENDTO with a bare mailto: URI offers only email apps; the recipient travels in
        // EXTRA_EMAIL instead.
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        val subject: String = res.getString(R.string.mail_object, "[" + res.getString(R.string.app_name) + "]")
        var emailBody = "\n\n\n\n" +
                "########################\n" +
                "\n"
        // An unknown checkEmailResId is tolerated, and the body then simply has no check text.
        try {
            emailBody += res.getString(checkEmailResId)
        } catch (e: Resources.NotFoundException) {
            Timber.i("Check email string didn't found")
        }
        var body = getDeviceInfoForBody(false, false, activity)
        if (loggedUser != null) {
            body += "\n${res.getString(R.string.contact_email_user_email, loggedUser.email)}"
        }
        body += "\n" +
                "\n" +
                "########################" +
                "\n"
        emailBody += body
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        email.putExtra(Intent.EXTRA_SUBJECT, subject)
        email.putExtra(Intent.EXTRA_TEXT, emailBody)
        // runCatching catches any exception from startActivity, not only a missing email app.
        runCatching {
            activity.startActivity(email)
        }.onFailure {
            Timber.w(it)
            activity.alert {
                setTitleResource(R.string.error_generic)
            }.show()
        }
    }
}
