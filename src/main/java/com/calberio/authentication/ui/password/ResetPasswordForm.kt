package com.calberio.authentication.ui.password

import com.calberio.authentication.R
import com.calberio.authentication.ui.common.views.FormItem

/** The new password that a reset link sets. */
class ResetPasswordForm {
    val password = FormItem(hint = R.string.reset_password_new_hint, check = FormItem.passwordCheck)

    fun validate() = password.validate()
}
