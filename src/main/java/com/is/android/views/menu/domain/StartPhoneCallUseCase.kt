/*
 * Opens the device dialer with the given number filled in, logging the attempt and only logging,
 * not throwing, when no installed app can handle the dial request.
 */
package com.`is`.android.views.menu.domain

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.calberio.log.Timber

class StartPhoneCallUseCase {

    operator fun invoke(activity: FragmentActivity, phone: String) {
        Timber.i("Starting a phone call to $phone")
        val uri = Uri.parse("tel:$phone")
        // ACTION_DIAL only shows the number in the dialer and the user must still place the call,
        // so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = uri
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.i("No app available to dial $phone")
        }
    }
}
