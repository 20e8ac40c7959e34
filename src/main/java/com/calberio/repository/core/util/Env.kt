package com.calberio.repository.core.util

/**
 * API path prefixes.
 */
object Env {
    /**
     * Every prefix ends with a slash, so endpoint paths are appended straight after it with no
     * separator.
     */
    const val MAAS_V1 = "maas/api/v1/"

    const val MAASPRO_V1 = "maaspro/v1/"

    // Path for OAuth authentication
    const val OAUTH = "InstantUser/"

    // Path for User API
    const val USER_V1 = "InstantUser/v1/"

    // Path for Stores
    const val STORE_V1 = "store/v1/"

    // Path for Data Application V1
    const val V1 = "InstantCore/v1/"

    // Path for Data Application V2
    const val V2 = "InstantCore/v2/"

    // Path for Data Application V3
    const val V3 = "InstantCore/v3/"
    const val KAS = "kas/v1/"
    const val MTICKET = "InstantTicketing/v3/"
}
