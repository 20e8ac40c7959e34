package com.`is`.android.data.action

import android.content.DialogInterface
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import com.ncapdevi.fragnav.NavigationFragment

/** The alert told when the provider refused an action because the user is not signed in to it. */
internal class ShowAuthErrorAlert(private val fragment: NavigationFragment) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.setTitleResource(R.string.auth_error_dialog_title)
        builder.setMessageResource(R.string.auth_error_dialog_desc)
        builder.negativeButton(R.string.auth_error_dialog_defer, PopToRootOnClick(fragment))
    }
}
