package com.calberio.model.authentication.data

import java.io.Serializable

/** What is known of a user who starts to register, e.g. from a social account. */
data class RegisterUser(
    val email: String,
    val firstName: String,
    val lastName: String,
    val phone: String? = null,
    val password: String
) : Serializable
