/*
 * The email step. init fills the field from the credentials user, validate requires a well-formed
 * email, and onSubmit stores the trimmed address on the user before asking for a code.
 */
package com.`is`.android.views.authentication.registration.fragments

import com.`is`.android.R
import com.`is`.android.components.view.RegisterItem
import com.`is`.android.views.authentication.registration.callbacks.RegistrationFlowCallback

/** The registration's email step, where email validation is on: the address that the code is sent to. */
class EmailFragment : RegistrationFlowBaseFragment<RegistrationFlowCallback>() {

    private lateinit var email: RegisterItem

    override fun getLayoutRes() = R.layout.email_fragment

    override fun getTitle(): String = getString(R.string.title_confirm_email)

    override fun getSubmitLabel(): String = getString(R.string.next)

    override fun init() {
        email = rootView.findViewById(R.id.email)
        email.setErrorMessage(R.string.error_invalid_email)
        // orEmpty turns a missing email into an empty field.
        email.text = currentUser.email.orEmpty()
        email.setWatcher(this)
    }

    override fun validate(): Boolean {
        email.setDisplayError(displayError)
        return email.isValidEmail()
    }

    override fun onSubmit() {
        currentUser.email = email.text.trim()
        // false marks this as a first request, not a resend.
        manager.onRequestValidationCode(false)
    }
}
