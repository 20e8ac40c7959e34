package com.calberio.authentication.ui.register

/** The steps of the registration flow: credentials, the contact to validate, its code, the profile, then the account made. */
enum class RegistrationStep {
    CREDENTIALS,
    VALIDATE,
    CODE,
    PROFILE,
    /** The account is made (the final step that a registration's success jumps to): no screen, the flow ends. */
    DONE
}
