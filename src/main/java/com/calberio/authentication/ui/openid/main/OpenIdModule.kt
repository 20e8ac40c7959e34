package com.calberio.authentication.ui.openid.main

import com.calberio.authentication.ui.openid.login.OpenIdLoginViewModel
import com.`is`.android.Contents
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The OpenID sign-in's view models (the screen that has_sso_authent sets as the sign-in). */
val openIdModule = module {
    // one for each screen: it stops its work when its view goes
    factory { OpenIdMainViewModel({ Contents.get().userService }, get()) }
    viewModel { OpenIdLoginViewModel(get()) }
}
