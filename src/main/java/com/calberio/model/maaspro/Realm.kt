/*
 * Immutable value pairing a realm's id, keycloakId and code with its profiles.
 */
package com.calberio.model.maaspro

data class Realm(
    val id: Int,
    val keycloakId: String,
    val code: String,
    val profiles: List<RealmProfile>
)
