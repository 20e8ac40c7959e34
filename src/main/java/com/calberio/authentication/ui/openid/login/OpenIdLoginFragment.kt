/*
 * Opens the provider's authorization page in a WebView and lets the view model judge each URL the
 * page tries to load, using the AuthOption rebuilt from the arguments. When the view model reports
 * a sign-in, the fragment sends INTENT_USER_CONNECTED as a local broadcast and pops two fragments.
 * An error event shows a generic toast. newInstance and the lazy provider rely on the same
 * argument keys, held in the companion.
 */
package com.calberio.authentication.ui.openid.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationWebviewFragmentBinding
import com.calberio.model.authentication.data.config.AuthOption
import com.calberio.sdk.result.observeEvent
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The OpenID provider's sign-in page. Its answer, the redirect to the app's URI, is not loaded:
 * it signs the user in, and the sign-in screens close.
 */
class OpenIdLoginFragment : NavigationFragment() {

    private val viewModel: OpenIdLoginViewModel by viewModel()

    /**
     * Rebuilt from the arguments, so it is the same after the fragment is recreated. A missing key
     * becomes an empty string, but requireArguments throws if the fragment has no arguments.
     */
    private val provider: AuthOption by lazy {
        requireArguments().run {
            AuthOption(
                authorizeUri = getString(ARG_AUTHORIZE_URI).orEmpty(),
                baseUrl = getString(ARG_BASE_URL).orEmpty(),
                clientId = getString(ARG_CLIENT_ID).orEmpty(),
                redirectUri = getString(ARG_REDIRECT_URI).orEmpty(),
                type = getString(ARG_TYPE).orEmpty()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthenticationWebviewFragmentBinding.inflate(inflater, container, false)
        // The client is set before loadUrl, so the first redirect already passes through
        // onRedirect.
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL, so the view model's answer
            // decides whether a redirect is consumed.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                viewModel.onRedirect(provider, request.url.toString())

            // Older WebView versions call this String overload; both overloads feed the same
            // check.
            @Deprecated("Before API 24")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                viewModel.onRedirect(provider, url)

            override fun onPageFinished(view: WebView, url: String?) {
                // Nothing here shows the bar again, so it stays hidden for every later page.
                binding.webviewProgress.isVisible = false
            }
        }
        // The view model builds the authorization URL from the provider's fields.
        binding.webView.loadUrl(viewModel.authorizationUrl(provider))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so delivery stops once the view is destroyed.
        viewModel.signedIn.observeEvent(viewLifecycleOwner) {
            // LocalBroadcastManager delivers this action only to receivers registered in this app
            // process.
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("INTENT_USER_CONNECTED"))
            // this page and the OpenID screen that opened it
            findNavController().popFragments(2)
        }
        // The event's value is not used; every error shows the same generic toast.
        viewModel.error.observeEvent(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.authentication_generic_error, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val ARG_AUTHORIZE_URI = "authorizeUri"
        private const val ARG_BASE_URL = "baseUrl"
        private const val ARG_CLIENT_ID = "clientId"
        private const val ARG_REDIRECT_URI = "redirectUri"
        private const val ARG_TYPE = "type"

        /**
         * Stores the five fields that the lazy provider reads back under the same keys.
         */
        fun newInstance(provider: AuthOption) = OpenIdLoginFragment().apply {
            arguments = bundleOf(
                ARG_AUTHORIZE_URI to provider.authorizeUri,
                ARG_BASE_URL to provider.baseUrl,
                ARG_CLIENT_ID to provider.clientId,
                ARG_REDIRECT_URI to provider.redirectUri,
                ARG_TYPE to provider.type
            )
        }
    }
}
