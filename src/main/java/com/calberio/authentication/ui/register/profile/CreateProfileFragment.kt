/*
 * Registration step where the user fills in profile details. onViewCreated shows the email field
 * only in phone validation mode, and shows the privacy controls only when the has_privacy resource
 * is set. Tapping the terms or privacy text opens the URL the view model returns in an external
 * ACTION_VIEW activity. initBindings then sets up the birthdate field from the view model's
 * additionalFields and requiredFields. Picking a date writes it to the view model first and then
 * shows it formatted in the text field.
 */
package com.calberio.authentication.ui.register.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.calberio.authentication.R
import com.calberio.authentication.data.register.profile.AdditionalUserFields
import com.calberio.authentication.databinding.AuthenticationCreateProfileFragmentBinding
import com.calberio.authentication.ui.common.views.ValidationMode
import com.calberio.authentication.ui.register.RegisterBaseFragment
import com.calberio.authentication.ui.register.RegistrationStep
import com.calberio.authentication.ui.register.RegistrationViewModel
import com.calberio.core.util.configuration.LocaleHelper
import com.calberio.core.util.date.datePicker
import com.ncapdevi.fragnav.ToolbarOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CreateProfileFragment :
    RegisterBaseFragment<AuthenticationCreateProfileFragmentBinding>(R.layout.authentication_create_profile_fragment) {

    override val step: RegistrationStep = RegistrationStep.PROFILE
    override fun hasToolbar(): ToolbarOptions = ToolbarOptions()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email field appears only when the validation mode is PHONE and is collapsed (GONE)
        // in every other mode.
        binding.emailInputLayout.visibility =
            if (viewModel.mode == ValidationMode.PHONE) View.VISIBLE else View.GONE

        binding.cguText.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getCguUrl()))) }

        // A single has_privacy boolean resource controls both the checkbox and its text, so they
        // are always shown or hidden together.
        val hasPrivacy = view.context.resources.getBoolean(R.bool.has_privacy)
        binding.privacyCheck.visibility = if (hasPrivacy) View.VISIBLE else View.GONE
        binding.privacyText.visibility = if (hasPrivacy) View.VISIBLE else View.GONE

        binding.privacyText.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getPrivacyUrl()))) }

        initBindings(viewModel)
    }

    private fun initBindings(viewModel: RegistrationViewModel) {
        // Birthdate is shown only when it is listed in additionalFields; otherwise it takes no
        // layout space.
        binding.birthdateInputText.visibility =
            if (viewModel.additionalFields.contains(AdditionalUserFields.BIRTHDATE)) View.VISIBLE else View.GONE

        binding.birthdateInputText.hint =
            getString(
                R.string.authentication_birthdate,
                when {
                    // The optional label is passed into the hint only when birthdate is not in
                    // requiredFields, so a field can be visible but not required.
                    !viewModel.requiredFields.contains(AdditionalUserFields.BIRTHDATE) -> getString(R.string.authentication_optional)
                    else -> ""
                }
            )

        // The picker is opened from birthdateText, which sits inside birthdateInputText.
        binding.birthdateText.setOnClickListener { setupBirthDatePicker() }
    }

    private fun setupBirthDatePicker() {
        // The picker opens on today's date, and the callback receives the chosen value whose time
        // is read.
        datePicker(requireContext(), currentDate = Date()) {
            // The view model is updated before the text, so the stored birthdate is set even if
            // formatting the display fails.
            viewModel.updateBirthdate(it.time)
            binding.birthdateText.setText(
                LocaleHelper.attemptFormat(
                    it.time,
                    SimpleDateFormat(
                        getString(R.string.date_format_ymd),
                        LocaleHelper.getCurrentLocale(requireContext())
                    ),
                    Locale.FRANCE
                )
            )
        }
    }
}
