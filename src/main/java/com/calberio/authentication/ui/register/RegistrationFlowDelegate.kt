package com.calberio.authentication.ui.register

import com.calberio.authentication.ui.register.code.ValidationCodeFragment
import com.calberio.authentication.ui.register.credentials.CreatePasswordFragment
import com.calberio.authentication.ui.register.profile.CreateProfileFragment
import com.calberio.authentication.ui.register.validate.PhoneFragment
import com.ncapdevi.fragnav.NavigationFragment
import kotlin.reflect.KClass

/** The registration's steps in their order, and the screen of each. */
interface RegistrationFlowDelegate {
    val steps: List<RegistrationStep>

    /** The screen of the step; null ends the flow. */
    fun resolveFragmentForStep(step: RegistrationStep): KClass<out NavigationFragment>?
}

/** The flow of the app: the password, the phone and the code sent to it, then the profile, which makes the account. */
class DefaultRegistrationFlowDelegate : RegistrationFlowDelegate {
    override val steps = listOf(
        RegistrationStep.CREDENTIALS,
        RegistrationStep.VALIDATE,
        RegistrationStep.CODE,
        RegistrationStep.PROFILE,
        RegistrationStep.DONE
    )

    override fun resolveFragmentForStep(step: RegistrationStep): KClass<out NavigationFragment>? = when (step) {
        RegistrationStep.CREDENTIALS -> CreatePasswordFragment::class
        RegistrationStep.VALIDATE -> PhoneFragment::class
        RegistrationStep.CODE -> ValidationCodeFragment::class
        RegistrationStep.PROFILE -> CreateProfileFragment::class
        RegistrationStep.DONE -> null
    }
}
