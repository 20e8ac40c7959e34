package com.calberio.authentication.ui.common.views

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.calberio.authentication.R

/**
 * One field of a form: its text, two-way bound to its input, and the string resource of its
 * error (0 when it has none). [check] gives the error of a non-empty text, or 0.
 */
open class FormItem(
    var required: Boolean = true,
    @StringRes val hint: Int = 0,
    private val check: (String) -> Int = { 0 }
) {
    val content = ObservableField("")
    val hasError = ObservableInt(0)

    open var data: String
        get() = content.get().orEmpty().trim()
        set(value) = content.set(value)

    /** Marks the field's error and tells whether it holds a valid value. */
    open fun validate(): Boolean {
        val error = when {
            data.isEmpty() -> if (required) R.string.error_field_required else 0
            else -> check(data)
        }
        hasError.set(error)
        return error == 0
    }

    companion object {
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        val emailCheck: (String) -> Int = { if (EMAIL.matches(it)) 0 else R.string.error_invalid_email }

        /** At least eight characters, with a letter and a digit. */
        val passwordCheck: (String) -> Int = {
            if (it.length >= 8 && it.any(Char::isLetter) && it.any(Char::isDigit)) 0 else R.string.error_invalid_password
        }
    }
}
