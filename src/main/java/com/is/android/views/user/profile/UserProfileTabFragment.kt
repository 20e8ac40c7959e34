package com.`is`.android.views.user.profile

import com.calberio.authentication.ui.profile.display.UserProfileViewModel as ProfileTabsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The legacy screens' name for the profile tabs (the user's header and cards), whose cover is
 * read again once the user joined or left a community.
 */
open class UserProfileTabFragment : com.calberio.authentication.ui.profile.display.UserProfileTabFragment() {

    fun refreshUserCover() {
        getViewModel<ProfileTabsViewModel>().getProfileCards()
    }
}
