package com.calberio.authentication.ui.profile.phone

import com.calberio.authentication.R
import com.calberio.authentication.ui.common.BaseViewModel
import com.calberio.authentication.ui.common.views.FormItem
import com.calberio.authentication.ui.common.views.PhoneFormItem
import com.calberio.authentication.webservice.data.request.ChangePhoneRequest
import com.calberio.core.utilities.result.Result

/** The two steps of a phone change: the new number, then the code sent to it. */
enum class ChangePhoneStep {
    PHONE,
    CODE
}

/** The new phone number and, at the code step, the code that it received. */
class ChangePhoneForm {
    val phone = PhoneFormItem()
    val code = FormItem(check = { if (it.all(Char::isDigit)) 0 else R.string.invalid_code })

    private var step = ChangePhoneStep.PHONE

    fun setStep(step: ChangePhoneStep) {
        this.step = step
    }

    /** Only the fields of the current step are checked. */
    fun validate(): Boolean = when (step) {
        ChangePhoneStep.PHONE -> phone.validate()
        ChangePhoneStep.CODE -> code.validate()
    }

    fun toRequest() = ChangePhoneRequest(phone.data, code.data.ifEmpty { null })
}

/** Shows what the server said of a refused phone change: a number already used, an invalid one or a wrong code. */
internal fun BaseViewModel.handleChangePhoneError(error: Result.Error) {
    when (error.errorCode) {
        "PHONE_ALREADY_USED" -> setError(R.string.user_phone_validation_phone_already_used)
        "PHONE_INVALID" -> setError(R.string.user_phone_validation_phone_error)
        "INVALID_CODE" -> setError(R.string.invalid_code)
        else -> setError(error)
    }
}

/** The business error of a failed call, by its code (e.g. PHONE_INVALID to its message); null when the server gave none. */
internal val Result.Error.errorMap: Map<String, String>?
    get() = errorCode?.let { mapOf(it to (message ?: it)) }
