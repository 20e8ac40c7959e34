/*
 * Shows a web page inside a WebView fragment, configured entirely by argument keys: title,
 * dismissibility, opening in an external browser, geolocation access and a URL that closes the
 * view. onViewCreated sets up the WebView and either loads the URL (PDF links go through an
 * embedded online viewer) or hands it to a browser and pops the fragment. The WebViewClient keeps
 * every navigation inside the same WebView, sends mailto links to an email intent and pops back
 * when the close URL starts loading. File downloads are fetched over OkHttp, written to a local
 * file and opened by media type. Location permission is requested through the
 * FusedLocationClient.PermissionRequester callbacks.
 */
package com.`is`.android.views.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calberio.log.Timber
import com.`is`.android.R
import com.`is`.android.helper.FileShowHelper
import com.`is`.android.infrastructure.location.FusedLocationClient
import com.`is`.android.sharedextensions.inflate
import com.`is`.android.tools.FileTools
import com.`is`.android.tools.Tools
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions

import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Base Fragment to display a web content
 */
open class BaseContentWebViewFragment : NavigationFragment(), FusedLocationClient.PermissionRequester {

    private lateinit var webViewProgress: SwipeRefreshLayout
    private lateinit var webView: WebView

    private var pdfUrl: String? = null
    /**
     * Reads the literal key "INTENT_HTML", which is the value of INTENT_URL in the companion.
     */
    private val urlToLoad: String? by lazy {
        arguments?.getString("INTENT_HTML")
    }
    private val title: String? by lazy {
        // The -1 default means "no resource id given". With no arguments at all, titleId is null,
        // so the else branch yields null rather than the string title.
        val titleId = arguments?.getInt("INTENT_TITLE", -1)
        val titleString = arguments?.getString("INTENT_TITLE_STRING", null)
        // A string title is used only when no resource id was supplied; a valid id always wins
        // over INTENT_TITLE_STRING.
        if (titleId == -1) {
            titleString
        } else {
            titleId?.let { getString(it) }
        }
    }
    private val isOpenExternal: Boolean by lazy {
        arguments?.getBoolean("OPEN_EXTERNAL") ?: false
    }
    private val needLocation: Boolean by lazy {
        arguments?.getBoolean("NEED_LOCATION") ?: false
    }
    /**
     * Defaults to true both when the key is absent and when arguments are null; hasToolbar and
     * onBackPressed read the same key directly instead of using this property.
     */
    val isDismissible: Boolean by lazy {
        arguments?.getBoolean("INTENT_IS_DISMISSIBLE", true) ?: true
    }

    override fun hasToolbar(): ToolbarOptions? {
        val dismissible = requireArguments().getBoolean(INTENT_IS_DISMISSIBLE, true)
        // Three outcomes: a title gives a toolbar with that title; no title but dismissible gives
        // a toolbar with an empty title; no title and not dismissible gives no toolbar, only
        // status bar padding.
        val toolTitle = title ?: when (dismissible) {
            true -> ""
            else -> {
                // no back and no title, we set a padding status bar instead of toolbar
                setAddStatusBarPadding(true)
                return null
            }
        }
        return ToolbarOptions(
                title = toolTitle,
                hideNavigationIcon = !dismissible
        )
    }


    /**
     * With a null container no view is inflated and null is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            container?.inflate(R.layout.webview_fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById<WebView>(R.id.webView)
        webViewProgress = view.findViewById<SwipeRefreshLayout>(R.id.webview_progress)

        webView.settings?.javaScriptEnabled = true
        webView.settings?.domStorageEnabled = true
        // Any link the page marks as a download is remembered in pdfUrl and fetched by download()
        // instead of being handled by the WebView.
        webView.setDownloadListener(DownloadListener { url: String, _: String, _: String, _: String, _: Long ->
            pdfUrl = url
            download(url)
        })

        webView.webViewClient = mWebViewClient
        webView.webChromeClient = mWebChromeClient
        // Pull-to-refresh reloads the current page; the same SwipeRefreshLayout also serves as the
        // loading spinner.
        webViewProgress.setOnRefreshListener {
            webView.reload()
        }

        // A null or empty URL loads nothing and is only logged.
        if (urlToLoad?.isNotEmpty() == true) {
            if (!isOpenExternal) {
                // The check is case-sensitive, so "file.PDF" is loaded directly. The URL is
                // percent-encoded so that its own query string stays inside the viewer's url
                // parameter.
                if (urlToLoad?.endsWith(".pdf") == true) webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(urlToLoad))
                else webView.loadUrl(urlToLoad.toString())
            } else {
                launchBrowser()
            }
        } else {
            Timber.wtf("URL to load is empty")
        }
    }

    /**
     * Returns the dismissible flag from the arguments, defaulting to true.
     */
    override fun onBackPressed(): Boolean {
        return requireArguments().getBoolean(INTENT_IS_DISMISSIBLE, true)
    }

    private val mWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The URL is asserted non-null here, so a null value from the platform would throw.
            if (url!!.startsWith("mailto:")) {
                sendEmail(url)
                // Returning true after sending the email keeps the page on its current content.
                return true
            }
            // Any non-mailto URL is reloaded into this same WebView and true is returned, so links
            // never open in another app.
            view?.loadUrl(url)
            return true
        }

        // API 24+ variant with the same rules as the string overload above.
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (url.startsWith("mailto:")) {
                sendEmail(url)
                return true
            }
            view.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            // The spinner is shown on every page start and hidden again by the chrome client at
            // 100% progress.
            webViewProgress.isRefreshing = true
            // Exact string comparison; when the close URL key is absent, getString returns null
            // and a non-null url never matches.
            if (url == requireArguments().getString(INTENT_CLOSE_VIEW_ON_URL)) {
                findNavController().popBack()
            }
        }
    }

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (newProgress == 100) {
                webViewProgress.isRefreshing = false
            }
        }

        /**
         * If the webview ask for geolocation permission and it has been specified in the arguments that we need it, then
         * we grant it to the origin of the url given in the arguments.
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            if (needLocation) {
                if (isOriginOfUrlToLoad(origin)) {
                    // The app-level permission check is started, but the WebView is granted access
                    // at once without waiting for its result; false means the grant is not
                    // remembered.
                    FusedLocationClient.checkPermission(this@BaseContentWebViewFragment)
                    callback?.invoke(origin, true, false)
                } else {
                    callback?.invoke(origin, false, false)
                }
            } else {
                // Without NEED_LOCATION the WebChromeClient default handling is kept.
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }

    private fun isOriginOfUrlToLoad(origin: String?): Boolean {
        val expected = urlToLoad?.let { Uri.parse(it) } ?: return false
        val requested = origin?.let { Uri.parse(it) } ?: return false
        // A URL with no host, such as a relative or opaque one, never matches any origin.
        if (expected.host.isNullOrEmpty()) return false
        return expected.scheme.equals(requested.scheme, ignoreCase = true) &&
                expected.host.equals(requested.host, ignoreCase = true) &&
                expected.port == requested.port
    }

    private fun sendEmail(url: String) {
        // Only the recipient field of the mailto link is forwarded; any subject or body in it is
        // not put into the intent.
        val mailTo = MailTo.parse(url)
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
        startActivity(i)
    }

    /**
     * OkHttp calls these callbacks off the main thread, so every view update and toast is posted
     * through runOnUiThread.
     */
    private fun download(url: String) {
        webViewProgress.isRefreshing = true
        Tools.downloadFile(url, object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                Timber.w(e)
                activity?.runOnUiThread {
                    webViewProgress.isRefreshing = false
                    Tools.toast(
                            context = activityContext,
                            string = getString(R.string.file_not_available)
                    )
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The spinner is cleared before the body is read, so a slow write is not shown as
                // loading.
                activity?.runOnUiThread { webViewProgress.isRefreshing = false }
                if (response.isSuccessful) {
                    try {
                        // The target file is derived from the URL by FileTools; the whole body is
                        // read into memory and written at once. Any error is only logged, and the
                        // response is closed in every case.
                        val file = FileTools.getFileFromUrl(context, url)
                        file.createNewFile()
                        FileOutputStream(file).use { fileOutput -> response.body?.bytes()?.let { fileOutput.write(it) } }
                    } catch (e: Exception) {
                        Timber.w(e)
                    } finally {
                        response.close()
                    }
                    // Skips showing the file when the fragment is already being removed.
                    if (!isRemoving) {
                        activity?.runOnUiThread {
                            // The file is opened only if FileTools finds it saved. Only pdf, jpg
                            // and png extensions are opened; any other extension is saved but
                            // nothing is shown.
                            if (FileTools.pdfExists(activityContext, url)) {
                                val extension = FileTools.getExtension(url)
                                when (extension) {
                                    "pdf" -> FileShowHelper.show(
                                            context = activityContext,
                                            url = url,
                                            mediaType = "application/pdf"
                                    )
                                    "jpg" -> FileShowHelper.show(
                                            context = activityContext,
                                            url = url,
                                            mediaType = "image/jpeg"
                                    )
                                    "png" -> FileShowHelper.show(
                                            context = activityContext,
                                            url = url,
                                            mediaType = "image/png"
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // A non-successful response is closed unread; the toast appends the HTTP
                    // status, for example "… 404".
                    response.close()
                    if (!isRemoving) {
                        activity?.runOnUiThread {
                            Tools.toast(
                                    context = activityContext,
                                    string = getString(R.string.file_not_available) + " " + response.code
                            )
                            Timber.w(Exception("error code response download file ${response.code}"))
                        }
                    }
                }
            }
        })
    }

    /**
     * This enables to launch the given Uri in a web browser app & close this fragment after.
     */
    private fun launchBrowser() {
        // Called only after onViewCreated has checked that urlToLoad is not empty. The fragment
        // pops itself straight after starting the browser, so nothing is left behind on the back
        // stack.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad))
        startActivity(browserIntent)
        findNavController().popBack()
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must only be used while
     * attached.
     */
    override val activityContext: Activity
        get() = requireActivity()

    override fun getPermissionMessage(rationale: Boolean): String {
        // true selects the permission rationale text; false selects the text asking to change
        // location settings.
        val messageResId = when (rationale) {
            true -> R.string.main_request_location_permission_message
            false -> R.string.main_request_location_settings
        }
        return getString(messageResId)
    }

    /**
     * Shows an error toast when location cannot be retrieved; nothing is shown if the fragment has
     * no context.
     */
    override fun onCancel() {
        context?.let {
            val message = getString(R.string.error_retreive_location)
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Something that specify the title of the said view that hosts the webview, it can be a string resource or a string.
         * <p>When it is not specified we won't display any title.</p>
         */
        const val INTENT_TITLE = "INTENT_TITLE"
        /**
         * Read only when INTENT_TITLE holds no resource id.
         */
        const val INTENT_TITLE_STRING = "INTENT_TITLE_STRING"

        /**
         * A valid URL link. If null we won't do anything.
         * For now url will be prefixed with "https://drive.google.com/viewerng/viewer?embedded=true&url=" if url is ending with ".pdf"
         */
        const val INTENT_URL = "INTENT_HTML"

        /**
         * When [BaseContentWebViewFragment] can be dismissible or not.
         */
        const val INTENT_IS_DISMISSIBLE = "INTENT_IS_DISMISSIBLE"

        /**
         * A url to trigger the dismiss action.
         */
        const val INTENT_CLOSE_VIEW_ON_URL = "INTENT_CLOSE_VIEW_ON_URL"

        /**
         * A boolean which can be passed in the arguments
         * specifying if the WebView has to open an external web browser app instead of
         * showing it in this fragment.
         */
        const val OPEN_EXTERNAL = "OPEN_EXTERNAL"

        /**
         * If inside the arguments we find that this id is set to true, then the Fragment will ask for the location
         * permission when the webview requests geolocation and will grant it to the webview.
         */
        const val NEED_LOCATION = "NEED_LOCATION"
    }
}
