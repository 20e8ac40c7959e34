/*
 * Opens the given URL with an ACTION_VIEW intent, optionally restricted to the package
 * com.facebook.orca, and only logs a warning when no activity can handle it.
 */
package com.`is`.android.views.menu.domain

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.calberio.log.Timber

class StartFacebookMessengerUseCase {

    operator fun invoke(activity: FragmentActivity, withPackage: Boolean, url: String) {
        Timber.i("Starting facebook messenger url: $url")
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW)
        if (withPackage) {
            intent.setPackage("com.facebook.orca")
        }
        intent.data = uri
        // If withPackage is true and that package is not installed, startActivity fails here too.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }
}
