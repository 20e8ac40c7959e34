package com.calberio.authentication.ui.common.views

import androidx.annotation.StringRes
import com.calberio.authentication.R

/** A message shown to the user before the registration flow moves on. */
enum class RegistrationMessage(@StringRes val message: Int) {
    CODE_IN_EMAIL(R.string.registration_code_in_email),
    CODE_IN_SMS(R.string.registration_code_in_sms)
}
