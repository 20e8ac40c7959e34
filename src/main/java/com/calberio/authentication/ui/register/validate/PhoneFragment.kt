/*
 * Registration validation step that collects a phone number. Tapping the country code input hides
 * the keyboard and opens a dialog listing every CountryCode value. The chosen entry is written
 * into viewModel.form.phone.country.
 */
package com.calberio.authentication.ui.register.validate

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationCreatePhoneFragmentBinding
import com.calberio.authentication.ui.common.views.CountryCode
import com.calberio.authentication.ui.register.RegisterBaseFragment
import com.calberio.authentication.ui.register.RegistrationStep
import com.calberio.sdk.tools.KeyboardTools
import com.ncapdevi.fragnav.ToolbarOptions

class PhoneFragment : RegisterBaseFragment<AuthenticationCreatePhoneFragmentBinding>(R.layout.authentication_create_phone_fragment) {

    override val step: RegistrationStep = RegistrationStep.VALIDATE
    override fun hasToolbar(): ToolbarOptions = ToolbarOptions()

    /**
     * The listener is built once per fragment, and parent is the clicked view whose context builds
     * the dialog.
     */
    private val phoneListener = View.OnClickListener { parent ->
        KeyboardTools.hideKeyboard(activity)

        AlertDialog.Builder(parent.context)
            .setTitle(R.string.country_code)
            .setItems(Array(CountryCode.values().size) {
                CountryCode.values()[it].getLabel(parent.context)
            }) { _, pos ->
                viewModel.form.phone.country.set(CountryCode.values()[pos])
            }.create().show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the country code input opens the dialog.
        binding.countryCodeInput.setOnClickListener(phoneListener)
    }
}
