/*
 * Shows the reset-password screen under a toolbar, with a help line whose trailing "contact us"
 * part is drawn in the network's primary color. Tapping the help line makes the view model prepare
 * contact details. Its launchContact event then opens an email composer. A reset-password event
 * moves the user on to the password-changed screen. The view model is created with the fragment
 * arguments as its state.
 */
package com.calberio.authentication.ui.password

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationResetPasswordFragmentBinding
import com.calberio.authentication.ui.common.AuthenticationBaseFragment
import com.calberio.core.util.contact.startCreateEmail
import com.calberio.sdk.result.observeEvent
import com.calberio.sdk.tools.setBottomScrollingInsets
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.sharedextensions.getCompatColor
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationResetPasswordFragment :
    AuthenticationBaseFragment<AuthenticationResetPasswordFragmentBinding, ResetPasswordViewModel>(R.layout.authentication_reset_password_fragment) {

    /**
     * When the fragment has no arguments, an empty bundle is passed instead, so the view model
     * always gets a state bundle.
     */
    override val viewModel: ResetPasswordViewModel by viewModel(state = { arguments ?: bundleOf() })

    override fun hasToolbar(): ToolbarOptions? {
        return ToolbarOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootScrollView.setBottomScrollingInsets()
        binding.resetHelp.run {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(getString(R.string.password_issue_desc))
            val color = this@AuthenticationResetPasswordFragment.getCompatColor(R.color.networkPrimaryColor)
            val foregroundColorSpan = ForegroundColorSpan(color)
            // The start is recorded before the space is added, so the colored span covers the
            // space and the contact text. For instance, a 20-character description and a
            // 10-character contact text give a span from 20 to 31.
            val start = spannableStringBuilder.length
            spannableStringBuilder
                .append(" ")
                .append(getString(R.string.password_contact_us))
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                start,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The text is copied into an immutable SpannedString, so the span flags only matter
            // until this copy is made.
            val spannedString = SpannedString(spannableStringBuilder)
            text = spannedString
        }

        // The whole help TextView takes the click, not only the colored contact part.
        binding.resetHelp.setOnClickListener {
            viewModel.displayContacts(requireActivity())
        }
    }

    override fun ResetPasswordViewModel.registerUI() {
        observeEvent(resetPasswordEvent, viewLifecycleOwner) {
            findNavController().navigate(PasswordChangedFragment())
        }

        observeEvent(launchContact, viewLifecycleOwner) {
            // The launchContact payload is handed to the email composer as its second argument.
            this@AuthenticationResetPasswordFragment.startCreateEmail(-1, it, null)
        }
    }
}
