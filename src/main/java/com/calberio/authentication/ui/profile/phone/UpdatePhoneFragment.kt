/*
 * Shares one UpdatePhoneViewModel with the code step through Koin's activity-scoped shared view
 * model, so the number typed here is still there when the code screen opens. When its view is
 * created, it sets the form to the number step, fills the number from its arguments once and wires
 * a country-code picker. The view model's events then decide whether it moves on to the code
 * screen or closes.
 */
package com.calberio.authentication.ui.profile.phone

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationChangePhoneFragmentBinding
import com.calberio.authentication.ui.common.AuthenticationBaseFragment
import com.calberio.authentication.ui.common.views.CountryCode
import com.calberio.sdk.result.observeEvent
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The first step of a phone change: the new number. Once a code is sent to it, the code step
 * opens; once the number is saved, the screen closes.
 */
class UpdatePhoneFragment :
    AuthenticationBaseFragment<AuthenticationChangePhoneFragmentBinding, UpdatePhoneViewModel>(R.layout.authentication_change_phone_fragment) {

    override val viewModel: UpdatePhoneViewModel by sharedViewModel()

    override fun hasToolbar() = ToolbarOptions(title = getString(R.string.title_confirm_phone))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set each time the view is created, since the shared form may still be on the code step,
        // and validation must check the number here.
        viewModel.setStep(ChangePhoneStep.PHONE)
        // Only on a first creation: after a restore, the field keeps what the user typed rather
        // than the number passed in.
        if (savedInstanceState == null) viewModel.setPhone(arguments?.getString(ARG_PHONE))
        super.onViewCreated(view, savedInstanceState)
        binding.countryCodeInput.setOnClickListener {
            hideKeyboard()
            AlertDialog.Builder(it.context)
                .setTitle(R.string.country_code)
                .setItems(CountryCode.values().map { code -> code.getLabel(it.context) }.toTypedArray()) { _, pos ->
                    viewModel.form.phone.country.set(CountryCode.values()[pos])
                }
                .show()
        }
    }

    override fun UpdatePhoneViewModel.registerUI() {
        codeSentEvent.observeEvent(viewLifecycleOwner) {
            findNavController().navigate(UpdatePhoneCodeFragment())
        }
        phoneValidatedEvent.observeEvent(viewLifecycleOwner) {
            findNavController().popBack()
        }
    }

    companion object {
        private const val ARG_PHONE = "phone"

        /** The screen, with the user's current number in its field (none when null). */
        fun newInstance(phone: String?) = UpdatePhoneFragment().apply {
            arguments = bundleOf(ARG_PHONE to phone)
        }
    }
}
