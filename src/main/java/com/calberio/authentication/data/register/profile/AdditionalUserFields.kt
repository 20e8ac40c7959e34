package com.calberio.authentication.data.register.profile

/** The user fields that an app may ask for beyond the name, email and password (registration_fields). */
enum class AdditionalUserFields {
    BIRTHDATE
}
