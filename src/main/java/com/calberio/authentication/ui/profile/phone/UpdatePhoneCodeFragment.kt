package com.calberio.authentication.ui.profile.phone

import android.os.Bundle
import android.view.View
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationChangePhoneValidationFragmentBinding
import com.calberio.authentication.ui.common.AuthenticationBaseFragment
import com.calberio.sdk.result.observeEvent
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The second step of a phone change: the code sent to the new number. */
class UpdatePhoneCodeFragment :
    AuthenticationBaseFragment<AuthenticationChangePhoneValidationFragmentBinding, UpdatePhoneViewModel>(
        R.layout.authentication_change_phone_validation_fragment
    ) {

    override val viewModel: UpdatePhoneViewModel by sharedViewModel()

    override fun hasToolbar() = ToolbarOptions(title = getString(R.string.title_confirm_code))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.setStep(ChangePhoneStep.CODE)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun UpdatePhoneViewModel.registerUI() {
        phoneValidatedEvent.observeEvent(viewLifecycleOwner) {
            // Back past the number's step too, to the screen that opened the change.
            findNavController().popFragments(2)
        }
    }
}
