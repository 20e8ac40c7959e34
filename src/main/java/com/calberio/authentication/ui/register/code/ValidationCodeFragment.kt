package com.calberio.authentication.ui.register.code

import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationValidationCodeFragmentBinding
import com.calberio.authentication.ui.register.RegisterBaseFragment
import com.calberio.authentication.ui.register.RegistrationStep
import com.ncapdevi.fragnav.ToolbarOptions

/** The registration's code step: the code sent to the phone (or email), which can be sent again. */
class ValidationCodeFragment :
    RegisterBaseFragment<AuthenticationValidationCodeFragmentBinding>(R.layout.authentication_validation_code_fragment) {

    override val step: RegistrationStep = RegistrationStep.CODE
    override fun hasToolbar(): ToolbarOptions = ToolbarOptions()
}
