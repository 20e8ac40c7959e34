/*
 * Shows a screen for changing the user's address and goes back to the previous screen either when
 * the view model's addressChangedEvent fires or when the cancel button is tapped. The toolbar is
 * shown with default options.
 */
package com.calberio.authentication.ui.profile.address

import android.os.Bundle
import android.view.View
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationChangeAddressFragmentBinding
import com.calberio.authentication.ui.common.AuthenticationBaseFragment
import com.calberio.sdk.result.observeEvent
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeAddressFragment :
    AuthenticationBaseFragment<AuthenticationChangeAddressFragmentBinding, ChangeAddressViewModel>(R.layout.authentication_change_address_fragment) {

    override val viewModel: ChangeAddressViewModel by viewModel()

    override fun hasToolbar(): ToolbarOptions {
        return ToolbarOptions()
    }

    override fun ChangeAddressViewModel.registerUI() {
        // Observed with viewLifecycleOwner, so the pop back runs only while this fragment's view
        // exists and the event is handled once.
        addressChangedEvent.observeEvent(viewLifecycleOwner) {
            findNavController().popBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel goes back without calling anything on the view model.
        binding.btnCancel.setOnClickListener {
            findNavController().popBack()
        }
    }
}
