package com.calberio.authentication.ui.keycloak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.calberio.authentication.R
import com.calberio.authentication.databinding.KeycloakEditProfileFragmentBinding
import com.calberio.model.core.data.configuration.KeycloakProfileMode
import com.ncapdevi.fragnav.NavigationFragment

/**
 * The account's page of the Keycloak sign-in service, where the user edits the profile or the
 * password (the "mode" argument, a KeycloakProfileMode name). The service is not rebuilt: the
 * page is the one that the keycloak_account_url setting names.
 */
class KeycloakUserProfileFragment : NavigationFragment() {

    private val mode: KeycloakProfileMode
        get() = arguments?.getString(ARG_MODE)?.let { KeycloakProfileMode.valueOf(it) }
            ?: KeycloakProfileMode.USER_PROFILE_EDIT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = KeycloakEditProfileFragmentBinding.inflate(inflater, container, false)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        val page = when (mode) {
            KeycloakProfileMode.USER_PROFILE_EDIT -> ""
            KeycloakProfileMode.PASSWORD_EDIT -> "#/security/signingin"
        }
        binding.webView.loadUrl(getString(R.string.keycloak_account_url) + page)
        return binding.root
    }

    companion object {
        private const val ARG_MODE = "mode"

        fun newInstance(mode: KeycloakProfileMode) = KeycloakUserProfileFragment().apply {
            arguments = bundleOf(ARG_MODE to mode.name)
        }
    }
}
