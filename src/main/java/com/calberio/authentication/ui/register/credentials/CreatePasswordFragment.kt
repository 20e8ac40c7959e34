/*
 * Ties the password-creation screen to its layout and to the CREDENTIALS registration step, with a
 * toolbar; the rest of its behaviour comes from RegisterBaseFragment.
 */
package com.calberio.authentication.ui.register.credentials

import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationCreatePasswordFragmentBinding
import com.calberio.authentication.ui.register.RegisterBaseFragment
import com.calberio.authentication.ui.register.RegistrationStep
import com.ncapdevi.fragnav.ToolbarOptions

/** The registration's first step: the new account's password, typed twice. */
class CreatePasswordFragment :
    RegisterBaseFragment<AuthenticationCreatePasswordFragmentBinding>(R.layout.authentication_create_password_fragment) {

    /**
     * CREDENTIALS is the first value of RegistrationStep, so this screen stands for the flow's
     * start.
     */
    override val step: RegistrationStep = RegistrationStep.CREDENTIALS
    /**
     * The toolbar uses ToolbarOptions' default settings, as the code step's screen does.
     */
    override fun hasToolbar(): ToolbarOptions = ToolbarOptions()
}
