/*
 * Validates the three password fields, then compares the new password with its confirmation.
 */
package com.calberio.authentication.ui.profile.password

import com.calberio.authentication.R
import com.calberio.authentication.ui.common.views.FormItem

/** The current password, and the new one typed twice. */
class ChangePasswordForm {
    val oldPassword = FormItem()
    val newPassword = FormItem(check = FormItem.passwordCheck)
    val confirmPassword = FormItem()

    fun validate(): Boolean {
        // Maps before all(), so every field shows its own error rather than stopping at the first.
        val valid = listOf(oldPassword, newPassword, confirmPassword).map { it.validate() }.all { it }
        // The mismatch is checked only once each field passes, e.g. an empty confirmation shows
        // its own error, not the mismatch.
        if (valid && newPassword.data != confirmPassword.data) {
            confirmPassword.hasError.set(R.string.error_password_mismatch)
            return false
        }
        return valid
    }
}
