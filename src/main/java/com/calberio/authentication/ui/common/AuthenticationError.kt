package com.calberio.authentication.ui.common

import android.content.Context
import androidx.annotation.StringRes

/** An error that an authentication screen shows under its form: a string resource, or a text. */
data class AuthenticationError(@StringRes val messageRes: Int = 0, val text: String? = null) {
    fun getMessage(context: Context): String = text ?: context.getString(messageRes)
}
