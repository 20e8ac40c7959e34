/*
 * Shows a web page inside the app, or hands it to an external viewer, after resolving relative
 * addresses against the server address stored in the default preferences. The external path
 * finishes at once without inflating a layout. The in-app path sets up the toolbar, the progress
 * indicator and the WebView before loading the page.
 */
package com.`is`.android.views.base

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.calberio.repository.core.util.getStoredServerAddress
import com.`is`.android.databinding.WebviewActivityBinding
import java.net.URI

/**
 * Shows a web page on its own screen: INTENT_HTML is the address (a relative one on the server of the
 * server setting), INTENT_TITLE the title (a string or a string resource id); with OPEN_EXTERNAL the
 * page opens in the browser instead.
 */
open class BaseContentWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("INTENT_HTML")
        if (intent.getBooleanExtra("OPEN_EXTERNAL", false)) {
            url?.let {
                // URI.resolve keeps an absolute address unchanged; a relative one is joined onto
                // the stored server address.
                val server = URI(PreferenceManager.getDefaultSharedPreferences(this).getStoredServerAddress(resources))
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(server.resolve(it).toString())))
            }
            // Finishes even when no address was given, so nothing opens at all; return stops the
            // layout from being inflated.
            finish()
            return
        }
        val binding = WebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An Int extra is read as a string resource id; any other value is shown through toString,
        // and a missing one as an empty title.
        binding.toolbar.title = when (val title = intent.extras?.get("INTENT_TITLE")) {
            is Int -> getString(title)
            else -> title?.toString().orEmpty()
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Runs for every page start, redirects included, so the indicator follows each
                // navigation inside the view.
                binding.webviewProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webviewProgress.visibility = View.GONE
            }
        }
        val server = URI(PreferenceManager.getDefaultSharedPreferences(this).getStoredServerAddress(resources))
        // A null or empty address leaves the WebView blank.
        url?.takeIf { it.isNotEmpty() }?.let { binding.webView.loadUrl(server.resolve(it).toString()) }
    }
}
