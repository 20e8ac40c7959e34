package com.calberio.repository.core.data.keycloak

import com.calberio.model.core.data.token.AppToken
import com.dropbox.android.external.store4.Store

/** The app's token from the Keycloak server, for the account service's calls. */
interface KeycloakRepository {
    fun getAppToken(): Store<Unit, AppToken>
}
