package com.`is`.android.tools

import android.util.Patterns

/** Checks of what the user typed in a form. */
object FormTools {

    @JvmStatic
    fun isEmailValid(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** A phone number: digits, with spaces, dots, dashes or brackets, and an optional leading '+'. */
    @JvmStatic
    fun isPhoneValid(phone: CharSequence?): Boolean {
        if (phone.isNullOrBlank()) return false
        val digits = phone.count { it.isDigit() }
        return digits in MIN_PHONE_DIGITS..MAX_PHONE_DIGITS && Patterns.PHONE.matcher(phone.trim()).matches()
    }

    private const val MIN_PHONE_DIGITS = 6
    private const val MAX_PHONE_DIGITS = 15
}
