package com.calberio.model.maaspro

/** A user profile offered in a realm. */
data class RealmProfile(
    val id: Int,
    val code: String,
    val label: String?,
)
