/*
 * Shows an authentication entry screen in a fragment navigation stack, with login, registration
 * and optional skip or close controls whose visibility comes from boolean resources and from
 * Parameters. Views are looked up once in onViewCreated, then shown or hidden by these flags; for
 * the skip controls, later flags override earlier ones. Login and registration each start an
 * activity for a result. On success the fragment may broadcast a user-connected event, then calls
 * popBack on the navigation controller. The status bar is made light while the fragment is
 * resumed, and on pause it follows a resource flag.
 */
package com.`is`.android.views.authentication.commons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringDef
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateMargins
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calberio.sdktagmanager.events.Events
import com.`is`.android.Parameters
import com.`is`.android.R
import com.`is`.android.tools.Tools
import com.`is`.android.views.MainActivityViewModel
import com.`is`.android.views.authentication.login.LoginManagerActivity
import com.`is`.android.views.authentication.registration.RegistrationManagerActivity
import com.`is`.android.views.welcome.WelcomeLayout
import com.ncapdevi.fragnav.NavigationFragment

import dev.chrisbanes.insetter.Insetter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AuthenticationFlowFragment : NavigationFragment() {
    /**
     * Shared with the host activity through Koin, so the tracker and the welcome resources used
     * here are the activity's instances.
     */
    private val viewModel: MainActivityViewModel by sharedViewModel()

    private var skipButton: Button? = null
    private var submitLoginButton: Button? = null
    private var registerButton: Button? = null
    private var orLabel: TextView? = null
    private var closeButton: AppCompatImageButton? = null

    private var authenticationLayout: ConstraintLayout? = null
    private var welcomeLayout: WelcomeLayout? = null

    private var skipTopSeparator: View? = null

    /**
     * Restricts annotated String values to LOGIN or REGISTER at compile time; SOURCE retention
     * means nothing of it remains at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(LOGIN, REGISTER)
    annotation class Action

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.authentication_flow_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar()
    }

    /**
     * Restores the status bar style the app is configured for, undoing the light style forced in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        if (resources.getBoolean(R.bool.has_light_status_bar)) {
            activity?.setLightStatusBar()
        } else {
            activity?.clearLightStatusBar()
        }
    }

    private fun initViews(rootView: View) {
        skipButton = rootView.findViewById(R.id.btn_skip)
        submitLoginButton = rootView.findViewById(R.id.ButtonSubmit)
        orLabel = rootView.findViewById(R.id.orLabel)
        registerButton = rootView.findViewById(R.id.registerButton)
        closeButton = rootView.findViewById(R.id.iv_login_close)

        authenticationLayout = rootView.findViewById(R.id.authentication_layout)

        welcomeLayout = rootView.findViewById(R.id.welcome_layout)

        skipTopSeparator = rootView.findViewById(R.id.separator)

        registerButton?.setOnClickListener {
            launch(RegistrationManagerActivity::class.java, REGISTER, REGISTRATION_FROM_AUTHENTICATION_REQUEST_CODE)
            viewModel.sdkTagManager.track {
                mixpanel(
                    Events.CREATE_ACCOUNT.value
                )
            }
        }

        submitLoginButton?.setOnClickListener {
            launch(LoginManagerActivity::class.java, LOGIN, LOGIN_FROM_AUTHENTICATION_REQUEST_CODE)
        }

        // Read once and used for two opposite controls: when true, skip and its separator are
        // hidden and the close button is shown.
        val hasRidesharingAndTransport = Parameters.hasRidesharingAndTransport(rootView.context)

        skipButton?.apply {
            isGone = hasRidesharingAndTransport
            setOnClickListener { findNavController().popBack() }
        }

        skipTopSeparator?.isGone = hasRidesharingAndTransport

        closeButton?.apply {
            // Visibility and the click listener are set only when insets are dispatched. The top
            // margin is recomputed from the initial margin each time, so repeated dispatches don't
            // add up; for example, 16 plus a 24 px status bar gives 40.
            Insetter.setOnApplyInsetsListener(this) { view, insets, initialState ->
                view.isVisible = hasRidesharingAndTransport

                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.updateMargins(
                    top = initialState.margins.top + insets.systemWindowInsetTop
                )

                setOnClickListener {
                    findNavController().popBack()
                }
            }
        }

        authenticationLayout?.apply {
            Insetter.setOnApplyInsetsListener(this) { view, insets, initialState ->
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.updateMargins(
                    top = initialState.margins.top + insets.systemWindowInsetTop
                )
            }
        }

        // In connection-only mode, only login remains, so the register button and its "or" label
        // are removed.
        if (rootView.resources.getBoolean(R.bool.has_connection_only)) {
            registerButton?.isGone = true
            orLabel?.isGone = true
        }

        val isLoginMandatory = rootView.resources.getBoolean(R.bool.has_login_mandatory)

        // Overrides the separator state set from hasRidesharingAndTransport above. If that flag
        // hid skip but login is not mandatory, skip and its separator become visible again here.
        skipTopSeparator?.isGone = isLoginMandatory

        // takeUnless yields VISIBLE when login is optional and null when it is mandatory, and the
        // elvis turns null into GONE.
        skipButton?.visibility = View.VISIBLE.takeUnless { isLoginMandatory } ?: View.GONE
        
        setAuthenticationLayout(rootView)
    }

    /**
     * A resource id of 0 means no drawable with that name was found, so the layout keeps its
     * default background.
     */
    private fun setAuthenticationLayout(view: View) {
        // get resource named "bg_splash_layout" and apply it as background
        Tools.getResourcesFromName(view.context, "bg_splash_layout")
            .takeIf { drawableId -> drawableId != 0 }
            ?.let { customDrawableId ->
                authenticationLayout?.background =
                    ContextCompat.getDrawable(view.context, customDrawableId)
            }

        welcomeLayout?.build(viewModel.welcomeResources)
    }

    /**
     * First tries an implicit intent whose action is the package name plus the action string, for
     * example "com.example.REGISTER". If no activity resolves it, the explicit class is started
     * instead.
     */
    private fun <T: ManagerActivity<*>>launch(clazz: Class<T>, action: String, requestCode: Int) {
        activity?.also { activity ->
            val intent = Intent("${activity.packageName}.$action")

            val intentToStart = when (intent.resolveActivity(activity.packageManager)) {
                null -> Intent(context, clazz)
                else -> intent
            }

            startActivityForResult(intentToStart, requestCode)
        }
    }

    /**
     * Returns early when the fragment is detached. Only RESULT_OK leads anywhere, and a cancelled
     * result leaves the screen in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (context ?: return).also { context ->
            if (resultCode == Activity.RESULT_OK) {
                // A successful login always counts as connected, while a registration counts only
                // when the resource says users are connected right after registering. Either way,
                // an OK result pops this screen.
                val connected = requestCode == LOGIN_FROM_AUTHENTICATION_REQUEST_CODE
                val connectedAfterRegistration =
                    requestCode == REGISTRATION_FROM_AUTHENTICATION_REQUEST_CODE &&
                            resources.getBoolean(R.bool.user_connected_directly_after_registration)
                if (connected || connectedAfterRegistration) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("INTENT_USER_CONNECTED"))
                }
                findNavController().popBack()
            }
        }
    }

    /**
     * When login is mandatory, backing out closes the whole host activity and returns false;
     * otherwise it returns true.
     */
    override fun onBackPressed(): Boolean {
        return if (resources.getBoolean(R.bool.has_login_mandatory)) {
            activity?.finish()
            false
        }
        else true
    }

    /**
     * The request codes tell the two results apart in onActivityResult, and the action strings
     * become the suffix of the implicit intent action in launch.
     */
    companion object {
        const val LOGIN: String = "LOGIN"
        const val LOGIN_FROM_AUTHENTICATION_REQUEST_CODE: Int = 2000

        const val REGISTER: String = "REGISTER"
        const val REGISTRATION_FROM_AUTHENTICATION_REQUEST_CODE: Int = 2001
    }
}
