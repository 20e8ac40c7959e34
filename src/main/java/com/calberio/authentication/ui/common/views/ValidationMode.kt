package com.calberio.authentication.ui.common.views

/** How an account proves its contact: a code sent by email or by SMS (the validation_mode setting). */
enum class ValidationMode {
    EMAIL,
    PHONE
}
