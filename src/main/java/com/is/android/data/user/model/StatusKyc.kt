package com.`is`.android.data.user.model

/** Where the check of the user's identity documents stands. */
enum class StatusKyc {
    ANY,
    IN_VALIDATION,
    VALIDATED,
    REFUSED
}
