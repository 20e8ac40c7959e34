package com.calberio.authentication.ui.register

import android.content.res.Resources
import com.calberio.authentication.R
import com.calberio.authentication.data.register.profile.AdditionalUserFields
import com.calberio.authentication.ui.common.views.DateFormItem
import com.calberio.authentication.ui.common.views.FormItem
import com.calberio.authentication.ui.common.views.PhoneFormItem
import com.calberio.authentication.ui.common.views.ValidationMode

/**
 * The new account's fields, each checked on the step that asks for it: the password typed twice,
 * the phone to validate, the code sent to it, then the profile (with the email when the code goes
 * by SMS).
 */
class RegisterUserForm(
    private val mode: ValidationMode,
    resources: Resources,
    requiredFields: List<AdditionalUserFields>
) {
    val email = FormItem(check = FormItem.emailCheck)
    val phone = PhoneFormItem()
    val password = FormItem(hint = R.string.registration_password_hint, check = FormItem.passwordCheck)
    val confirmPassword = FormItem(hint = R.string.registration_confirm_password_hint)
    val code = FormItem()
    val firstName = FormItem()
    val lastName = FormItem()
    val birthdate = DateFormItem(required = requiredFields.contains(AdditionalUserFields.BIRTHDATE))

    /** Where the code went, shown on the code step. */
    val media: Int = when (mode) {
        ValidationMode.EMAIL -> R.string.description_email_validate_code
        ValidationMode.PHONE -> R.string.description_phone_validate_code
    }

    fun validate(step: RegistrationStep): Boolean = when (step) {
        RegistrationStep.CREDENTIALS -> {
            val valid = listOf(password, confirmPassword).map { it.validate() }.all { it }
            if (valid && password.data != confirmPassword.data) {
                confirmPassword.hasError.set(R.string.error_password_mismatch)
                false
            } else valid
        }
        RegistrationStep.VALIDATE -> phone.validate()
        RegistrationStep.CODE -> code.validate()
        RegistrationStep.PROFILE -> listOfNotNull(firstName, lastName, birthdate, email.takeIf { mode == ValidationMode.PHONE })
            .map { it.validate() }.all { it }
        RegistrationStep.DONE -> true
    }
}
