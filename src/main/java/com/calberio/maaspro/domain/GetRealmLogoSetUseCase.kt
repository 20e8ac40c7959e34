package com.calberio.maaspro.domain

import android.content.Context
import com.calberio.core.utilities.option.Option

/** The logos of the company (the realm) a MaaS Pro user belongs to. */
data class RealmLogoSet(val companyLogoUrl: String?)

/**
 * The logos of the signed-in user's company. The MaaS Pro feature module, loaded by name
 * (MaasPro.KOIN_MODULE), provides it; without that module the menus show no company logo.
 */
interface GetRealmLogoSetUseCase {
    operator fun invoke(context: Context): Option<RealmLogoSet>
}
