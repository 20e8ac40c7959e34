/*
 * Registration validation step done in a web page. The WebView loads registration_url with
 * JavaScript and wide viewport enabled. Every link is loaded inside the same WebView. A URL ending
 * with registration_completed_end_url calls viewModel.next(). The two clients share the progress
 * bar: onPageStarted shows it, and onProgressChanged fills it and hides it at 100.
 */
package com.calberio.authentication.ui.register.validate

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationCreateWebFragmentBinding
import com.calberio.authentication.ui.register.RegisterBaseFragment
import com.calberio.authentication.ui.register.RegistrationStep
import com.ncapdevi.fragnav.ToolbarOptions

class WebFragment : RegisterBaseFragment<AuthenticationCreateWebFragmentBinding>(R.layout.authentication_create_web_fragment) {

    override val step: RegistrationStep = RegistrationStep.VALIDATE
    override fun hasToolbar(): ToolbarOptions = ToolbarOptions()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.configure()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.configure() {
        // If loadUrl throws, a toast is shown and the settings and clients below are still
        // installed.
        try {
            loadUrl(getString(R.string.registration_url))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), R.string.error_generic, Toast.LENGTH_SHORT).show()
        }

        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {

            // Every URL is reloaded in this WebView and true is returned, so no link leaves the
            // app; the page loads even when the completion suffix triggers next().
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                if (url.endsWith(getString(R.string.registration_completed_end_url))) {
                    viewModel.next()
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Callbacks can arrive after the fragment's view is gone, so binding is touched
                // only while view is non-null.
                if (this@WebFragment.view != null) binding.progressBar.visibility = View.VISIBLE
            }
        }

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (this@WebFragment.view != null) {
                    binding.progressBar.progress = newProgress
                    // The bar is hidden only at exactly 100 and shown again by the next
                    // onPageStarted.
                    if (newProgress == 100) { binding.progressBar.visibility = View.GONE }
                }
            }
        }
    }
}
