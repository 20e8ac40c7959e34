package com.calberio.model.core.data.configuration

/** What the Keycloak profile screen edits. */
enum class KeycloakProfileMode {
    USER_PROFILE_EDIT,
    PASSWORD_EDIT
}
