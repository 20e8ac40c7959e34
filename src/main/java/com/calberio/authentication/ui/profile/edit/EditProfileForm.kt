package com.calberio.authentication.ui.profile.edit

import android.content.Context
import com.calberio.authentication.R
import com.calberio.authentication.data.register.profile.AdditionalUserFields
import com.calberio.authentication.domain.profile.EditProfileUseCase
import com.calberio.authentication.ui.common.views.DateFormItem
import com.calberio.authentication.ui.common.views.FormItem
import com.calberio.core.util.configuration.LocaleHelper
import com.calberio.model.authentication.data.user.UserInfo
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The profile's editable fields. The birth date is asked for, and then required, only when
 * BIRTHDATE is among the app's additional user fields. The phone and the address are shown here
 * and changed on their own screens.
 */
class EditProfileForm(additionalFields: List<AdditionalUserFields>, context: Context) {
    val firstName = FormItem()
    val lastName = FormItem()
    val email = FormItem(check = FormItem.emailCheck)
    val birthdate = DateFormItem(required = additionalFields.contains(AdditionalUserFields.BIRTHDATE))
    val phone = FormItem(required = false)
    val address = FormItem(required = false)

    private val dateFormat = SimpleDateFormat(context.getString(R.string.date_format_ymd), LocaleHelper.getCurrentLocale(context))

    fun fillForm(context: Context, user: UserInfo.Default) {
        firstName.data = user.firstName.orEmpty()
        lastName.data = user.lastName.orEmpty()
        email.data = user.email.orEmpty()
        phone.data = user.phone.orEmpty()
        address.data = user.address?.formatted.orEmpty()
        birthdate.date = user.birthdate
        birthdate.data = user.birthdate?.let { dateFormat.format(it) }.orEmpty()
    }

    fun validate(): Boolean = listOf(firstName, lastName, email, birthdate).map { it.validate() }.all { it }

    /** What the edit sends; the birth date as day-month-year, e.g. 05-03-1990, or empty. */
    fun buildWrapper() = EditProfileUseCase.Wrapper(
        email = email.data,
        phone = phone.data,
        firstName = firstName.data,
        lastName = lastName.data,
        birthdate = birthdate.date?.let {
            LocaleHelper.attemptFormat(it, SimpleDateFormat("dd-MM-yyyy", Locale.FRANCE), Locale.FRANCE)
        }.orEmpty()
    )
}
