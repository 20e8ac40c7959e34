/*
 * Hosts the change-password screen with a view model supplied by Koin. Two paths pop back: the
 * handler given to the data-bound layout, and the view model's password-changed event.
 */
package com.calberio.authentication.ui.profile.password

import android.os.Bundle
import android.view.View
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationChangePasswordFragmentBinding
import com.calberio.authentication.ui.common.AuthenticationBaseFragment
import com.calberio.sdk.result.observeEvent
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdatePasswordFragment : AuthenticationBaseFragment<AuthenticationChangePasswordFragmentBinding, UpdatePasswordViewModel>(R.layout.authentication_change_password_fragment) {

    override val viewModel: UpdatePasswordViewModel by viewModel()

    /**
     * Handed to the layout in onViewCreated, and its callback leaves the screen the same way a
     * successful change does.
     */
    val handler = ChangePasswordHandler {
        findNavController().popBack()
    }

    override fun hasToolbar(): ToolbarOptions {
        return ToolbarOptions()
    }

    override fun UpdatePasswordViewModel.registerUI() {
        // Observing with viewLifecycleOwner ties the observer to the fragment's view rather than
        // the fragment, so it stops when the view is destroyed.
        passwordChangedEvent.observeEvent(viewLifecycleOwner) {
            findNavController().popBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = handler
    }
}
