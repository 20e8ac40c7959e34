package com.calberio.model.authentication.data.user

/** A user's postal address. */
data class UserAdress(
    val address: String? = null,
    val postalCode: String? = null,
    val city: String? = null
) {
    /** e.g. "1 rue de la Gare, 75001 Paris"; empty when nothing is known. */
    val formatted: String
        get() = listOfNotNull(
            address?.takeIf { it.isNotBlank() },
            listOfNotNull(postalCode, city).filter { it.isNotBlank() }.joinToString(" ").takeIf { it.isNotBlank() }
        ).joinToString(", ")
}
