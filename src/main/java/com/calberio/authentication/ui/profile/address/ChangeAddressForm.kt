/*
 * Validates a street, a postal code and a city entered together; only the postal code has a format
 * rule.
 */
package com.calberio.authentication.ui.profile.address

import com.calberio.authentication.R
import com.calberio.authentication.ui.common.views.FormItem

/** A postal address: street, postal code and city. */
class ChangeAddressForm {
    val address = FormItem()
    val postalCode = FormItem(check = { if (POSTAL_CODE.matches(it)) 0 else R.string.error_invalid_postal_code })
    val city = FormItem()

    /**
     * Maps every field before all(), so each field validates and shows its error instead of
     * stopping at the first failure.
     */
    fun validate(): Boolean = listOf(address, postalCode, city).map { it.validate() }.all { it }

    private companion object {
        /**
         * Three to ten letters, digits, spaces or hyphens, e.g. "75 001" passes and "75" fails.
         */
        val POSTAL_CODE = Regex("^[0-9A-Za-z -]{3,10}$")
    }
}
