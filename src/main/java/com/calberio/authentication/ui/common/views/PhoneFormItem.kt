package com.calberio.authentication.ui.common.views

import androidx.databinding.ObservableField
import com.calberio.authentication.R

/**
 * A phone field: the country chosen in a list and the national number typed, together the full
 * number in international form (e.g. +33612345678; a leading 0 of the number is dropped).
 */
class PhoneFormItem(required: Boolean = true) : FormItem(required) {
    val country = ObservableField(CountryCode.FRANCE)
    val number = ObservableField("")

    override var data: String
        get() {
            val typed = number.get().orEmpty().filterNot { it.isWhitespace() || it == '.' || it == '-' }
            if (typed.isEmpty()) return ""
            if (typed.startsWith("+")) return typed
            return (country.get() ?: CountryCode.FRANCE).code + typed.removePrefix("0")
        }
        set(value) {
            val found = CountryCode.fromNumber(value)
            if (found != null) {
                country.set(found)
                number.set(value.removePrefix(found.code))
            } else {
                number.set(value)
            }
        }

    override fun validate(): Boolean {
        val full = data
        val error = when {
            full.isEmpty() -> if (required) R.string.error_field_required else 0
            !PHONE.matches(full) -> R.string.user_phone_validation_phone_error
            else -> 0
        }
        hasError.set(error)
        return error == 0
    }

    private companion object {
        val PHONE = Regex("^\\+[0-9]{8,15}$")
    }
}
