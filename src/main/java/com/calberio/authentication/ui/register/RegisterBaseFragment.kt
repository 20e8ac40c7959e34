/*
 * Base for the registration step fragments, which all share one RegistrationViewModel through
 * Koin's sharedViewModel. Each subclass names its step. registerUI seeds the view model with that
 * step and any RegisterUser passed in the arguments, then observes nextFlowEvent. An event whose
 * second value is set shows an alert whose OK reports onErrorDismissed. Otherwise the flow moves
 * to the fragment resolved for the event's step, or leaves the flow when none is resolved.
 */
package com.calberio.authentication.ui.register

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import com.calberio.authentication.ui.common.AuthenticationBaseFragment
import com.calberio.model.authentication.data.RegisterUser
import com.calberio.sdk.result.observeEvent
import com.calberio.sdk.tools.setBottomScrollingInsets
import com.`is`.android.sharedextensions.alert
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class RegisterBaseFragment<B : ViewDataBinding>(@LayoutRes layoutResId: Int) :
    AuthenticationBaseFragment<B, RegistrationViewModel>(layoutResId) {

    companion object {
        const val REGISTER_USER = "registerUser"
    }

    open val step: RegistrationStep = RegistrationStep.CREDENTIALS

    override val viewModel: RegistrationViewModel by sharedViewModel()

    /** The user to start from, when the flow is given one (e.g. from a social sign-in). */
    val registerUser: RegisterUser? by lazy { arguments?.get(REGISTER_USER) as? RegisterUser }

    /**
     * Only direct children of the root are searched, and the root is cast to ViewGroup
     * unconditionally.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root as ViewGroup).children.find { it is ScrollView }?.let { view ->
            (view as? ScrollView)?.setBottomScrollingInsets()
        }
    }

    override fun RegistrationViewModel.registerUI() {
        // The step and user are set before observing, so the view model knows the current position
        // when events arrive.
        initIndex(this@RegisterBaseFragment.step)
        initRegisterUserData(this@RegisterBaseFragment.registerUser)
        nextFlowEvent.observeEvent(viewLifecycleOwner) { event ->
            hideKeyboard()
            if (event.second != null) {
                activity?.alert(null) {
                    // The error's message is used as a string resource id for the title.
                    titleResource = event.second!!.message
                    positiveButton(android.R.string.ok) { _ ->
                        viewModel.onErrorDismissed(event.first)
                    }
                }?.show()
            } else {
                moveToNext(event.first)
            }
        }
    }

    private fun moveToNext(step: RegistrationStep) {
        // newInstance needs a public no-argument constructor on the resolved class.
        viewModel.resolveFragmentForStep(step)?.let { fragmentClass ->
            findNavController().navigate(fragmentClass.java.newInstance())
        } ?: exitAuthenticationFlow()
    }

}
