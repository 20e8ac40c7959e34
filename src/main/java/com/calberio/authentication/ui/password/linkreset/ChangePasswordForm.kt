package com.calberio.authentication.ui.password.linkreset

import com.calberio.authentication.R
import com.calberio.authentication.ui.common.views.FormItem

/** The email of the account whose password is forgotten. */
class ChangePasswordForm {
    val email = FormItem(hint = R.string.prompt_email, check = FormItem.emailCheck)

    fun validate() = email.validate()
}
