/*
 * Supplies the default profile card to the profile screen. It reads the current user once from
 * GetUserUseCase and turns a Default user into a DefaultProfile holding email, phone and address.
 * Any other user, or none, gives an error result. It also supplies the delegate that draws this
 * card, whose edit action opens either a Keycloak profile screen or the local edit screen, chosen
 * by a boolean resource.
 */
package com.calberio.authentication.ui.profile

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.calberio.authentication.ui.keycloak.KeycloakUserProfileFragment
import com.calberio.authentication.ui.profile.edit.EditUserProfileFragment
import com.calberio.core.utilities.result.Result
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.model.authentication.data.profile.DefaultProfile
import com.calberio.model.authentication.data.profile.ProfileCard
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.repository.authentication.R
import com.calberio.sdk.data.commons.NoDataException
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.flow.firstOrNull
import kotlin.reflect.KClass

class DefaultProfileUserDelegate(private val user: GetUserUseCase) : ProfileCardDelegate {
    override fun order(): Int = 0
    override val type: KClass<DefaultProfile>
        get() = DefaultProfile::class

    override suspend fun getAdapterItems(): Result<DefaultProfile> {
        // firstOrNull takes only the first emission and then stops collecting, and an empty flow
        // yields null, which falls through to the error branch.
        return when (val userInfo = user().firstOrNull()) {
            is UserInfo.Default -> {
                with(userInfo) {
                    Result.Success(DefaultProfile(email = email, phone = phone, address = address))
                }
            }
            else -> Result.Error(NoDataException())
        }
    }

    /**
     * Accepts only DefaultProfile cards, the same class reported by type.
     */
    override fun getFilter(item: ProfileCard): Boolean = item is DefaultProfile
    override fun getCustomDelegates(fragment: NavigationFragment): List<AdapterDelegate<List<ProfileCard>>> {
        return listOf(
                defaultProfileCardDelegate {
                    // This lambda runs on each tap, so the flag is read from resources at click
                    // time, not when the delegate is built.
                    if (fragment.resources.getBoolean(R.bool.has_keycloak_authent)) {
                        fragment.findNavController().navigate(KeycloakUserProfileFragment())
                    } else {
                        fragment.findNavController().navigate(EditUserProfileFragment())
                    }
                }
        )
    }
}
