package com.calberio.authentication.ui.register

/** The steps of the registration flow: credentials, the contact to validate, its code, the profile. */
enum class RegistrationStep {
    CREDENTIALS,
    VALIDATE,
    CODE,
    PROFILE
}
