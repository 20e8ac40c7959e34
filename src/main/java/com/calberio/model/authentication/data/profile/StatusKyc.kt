package com.calberio.model.authentication.data.profile

/** Where the check of the user's identity document stands; ANY when none is sent. */
enum class StatusKyc {
    ANY,
    IN_VALIDATION,
    VALIDATED,
    REFUSED
}
