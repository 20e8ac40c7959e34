package com.calberio.authentication.data.openid

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/** What a tap on the OpenID screen's registration link opens. */
sealed class OpenIdAction {

    /** A page outside the app (the provider's own registration page). */
    data class OpenIntent(val intent: Intent) : OpenIdAction()

    /** A screen of the app, with its arguments. */
    data class OpenFragment(val fragment: Fragment, val bundle: Bundle? = null) : OpenIdAction()
}
