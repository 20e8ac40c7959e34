/*
 * Shows the OpenID entry screen: a login button and a hint text with a tappable register link.
 * Tapping login asks the view model for the provider configuration, and the work that follows
 * happens in the event observers set up in registerUI: a selected provider opens the login screen,
 * and network or unknown errors show a toast. The register link asks the view model for an
 * OpenIdAction and then starts an intent or navigates to a fragment. When the view is destroyed,
 * the view model is told to stop working.
 */
package com.calberio.authentication.ui.openid.main

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.calberio.authentication.R
import com.calberio.authentication.data.openid.OpenIdAction
import com.calberio.authentication.data.openid.OpenIdConfigError
import com.calberio.authentication.databinding.AuthenticationOpenidMainFragmentBinding
import com.calberio.authentication.ui.openid.login.OpenIdLoginFragment
import com.calberio.core.util.CoreDataFragment
import com.calberio.sdk.result.observeEvent
import org.koin.android.ext.android.inject

class OpenIdMainFragment : CoreDataFragment<AuthenticationOpenidMainFragmentBinding, OpenIdMainViewModel>(
    R.layout.authentication_openid_main_fragment
) {

    override val viewModel: OpenIdMainViewModel by inject()

    override fun OpenIdMainViewModel.registerUI() {

        // Only NETWORK and UNKNOWN show a toast. Any other error value is ignored, and so is an
        // error that arrives while the fragment has no context.
        observeEvent(error, viewLifecycleOwner) {
            when (it) {
                OpenIdConfigError.NETWORK -> {
                    context?.let { context ->
                        Toast.makeText(context, R.string.error_network_not_connected, Toast.LENGTH_SHORT).show()
                    }
                }
                OpenIdConfigError.UNKNOWN -> {
                    context?.let { context ->
                        Toast.makeText(context, R.string.authentication_generic_error, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }

        observeEvent(providerSelected, viewLifecycleOwner) {
            // The selected provider is passed into the login fragment's factory, so the next
            // screen opens already tied to that provider.
            findNavController().navigate(OpenIdLoginFragment.newInstance(it))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click only starts the config request. Navigation and error feedback come later
        // through the events observed in registerUI.
        binding.btnLogin.setOnClickListener {
            viewModel.getProviderConfig()
        }

        formatRegisterText()
    }

    private fun formatRegisterText() {
        val callToAction = getString(R.string.authentication_sso_main_register_link)

        val formattedText = getString(R.string.authentication_sso_main_register_hint, callToAction)

        // The hint string must contain the link text through its format argument. For instance, if
        // the hint is "No account? %1$s" and the link is "Register", the start is 12 and the span
        // covers 12 to 20. If the link text is missing, indexOf returns -1.
        val startIndexOfLink = formattedText.indexOf(callToAction)

        val spannable = SpannableString(formattedText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The context passed in is the one from the tapped widget. Each action the view
                // model returns decides whether an activity is started or the navigator moves to a
                // fragment with its bundle.
                when (val openIdAction = viewModel.register(widget.context)) {
                    is OpenIdAction.OpenIntent -> {
                        startActivity(openIdAction.intent)
                    }
                    is OpenIdAction.OpenFragment -> {
                        findNavController().navigate(openIdAction.fragment, openIdAction.bundle)
                    }
                }
            }
        }

        clickableSpan.updateDrawState(TextPaint().apply {
            linkColor = R.color.authentication_sso_button_background
        })

        spannable.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + callToAction.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.ssoRegisterHint.apply {
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan,
            // and the link would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after the base class has torn down the view, so the view model stops its work
        // whenever this screen's view goes away.
        viewModel.stopWorking()
    }

    override fun onBackPressed(): Boolean {
        // When login is mandatory, going back finishes the whole activity and returns false.
        // Otherwise, and also when there is no context, it returns true.
        context?.resources?.getBoolean(R.bool.has_login_mandatory)?.let {
            if (it) {
                activity?.finish()
                return false
            }
        }
        return true
    }
}
