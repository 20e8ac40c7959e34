/*
 * Drives the OpenID sign-in and the registration flow it links to through the app's real screens,
 * against the backend stub that the rule starts before each test. Each test opens the OpenID
 * screen from the menu with openTheOpenIdScreen, then acts on views, web view callbacks or
 * dialogs, and waits on the main looper with idleMainLooperUntil before asserting. That wait
 * returns quietly at its 60-second deadline, so each wait is followed by an assertion that fails
 * the test instead. The sign-in test posts the credentials to the provider's page itself and hands
 * the redirect back to the web view's client.
 */
package com.calberio.authentication

import android.content.DialogInterface
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.calberio.authentication.ui.openid.login.OpenIdLoginFragment
import com.calberio.authentication.ui.openid.main.OpenIdMainFragment
import androidx.fragment.app.Fragment
import com.calberio.authentication.ui.register.code.ValidationCodeFragment
import com.calberio.authentication.ui.register.credentials.CreatePasswordFragment
import com.calberio.authentication.ui.register.profile.CreateProfileFragment
import com.calberio.authentication.ui.register.validate.PhoneFragment
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.openMenuRow
import com.calberio.backend.startMainScreen
import com.calberio.core.utilities.result.Result
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.sdk.feature.auth.UserRepository
import com.google.android.material.textfield.TextInputLayout
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.Contents
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The OpenID sign-in, through the provider's page of the backend stand-in: the sign-in screen where has_sso_authent is
 * set, as the test network's resources (mcc001) set it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc001")
class OpenIdJobsTest {

    /**
     * Starts the stub and points the server setting at it before each test, and stops it after;
     * the network loads when startMainScreen starts the app.
     */
    @get:Rule
    val backend = Backend()

    /** The main screen, with the OpenID sign-in opened by the menu's account row. */
    private fun openTheOpenIdScreen() = startMainScreen().let { main ->
        val screen = main.openMenuRow("Register") as OpenIdMainFragment
        // The fragment's view is only used once it has resumed.
        idleMainLooperUntil { screen.isResumed }
        // Returned as a pair so that each test destructures the activity and the OpenID screen.
        main to screen
    }

    @Test
    fun signInOnTheProvidersPageHoldsTheUser() {
        val (main, screen) = openTheOpenIdScreen()

        // The login button opens the provider's page in a WebView inside OpenIdLoginFragment.
        screen.requireView().findViewById<View>(R.id.btn_login).performClick()
        idleMainLooperUntil { main.navController.currentFragment is OpenIdLoginFragment }
        val page = main.navController.currentFragment as OpenIdLoginFragment
        val webView = page.requireView().findViewById<WebView>(R.id.webView)
        // The authorize URL that the page loaded; the credentials are posted to it directly
        // instead of filling the web page.
        val authorize = shadowOf(webView).lastLoadedUrl

        // the provider's page refuses a wrong password, and sends the right one back to the app with a code
        fun signInThere(password: String) = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(authorize)
                .post(FormBody.Builder().add("username", JANE).add("password", password).build()).build()
        ).execute()
        // Redirects are not followed, so the provider's answer stays readable: 401 for a wrong
        // password.
        assertEquals(401, signInThere("not-the-password1").code)
        // The Location header carries the redirect back to the app, with the code and the state.
        val answer = signInThere(PASSWORD).header("Location")!!

        // an answer to another request signs nobody in
        val client = shadowOf(webView).webViewClient
        // The Regex swaps every state value up to the next '&' for "forged"; true means the client
        // handled the URL, which still must sign nobody in.
        assertTrue(client.shouldOverrideUrlLoading(webView, answer.replace(Regex("state=[^&]*"), "state=forged")))
        idleMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.authentication_generic_error), ShadowToast.getTextOfLatestToast())
        assertNull(Contents.get().userManager.user)

        assertTrue(client.shouldOverrideUrlLoading(webView, answer))
        // Waiting for a first name, not just a user, before reading the profile's fields.
        idleMainLooperUntil { Contents.get().userManager.user?.firstname != null }
        val user = Contents.get().userManager.user!!
        assertEquals("Jane Doe", user.fullName)
        // Called inside runBlocking, so the repository's answer is awaited on the test thread.
        assertTrue(runBlocking { GlobalContext.get().get<TokenRepository>().hasConnectedUser() })
        // the sign-in screens close
        idleMainLooperUntil { main.navController.currentFragment !is OpenIdLoginFragment && main.navController.currentFragment !== screen }
        // Checked again because the wait above gives up silently at its deadline.
        assertTrue(main.navController.currentFragment !== screen)
    }

    @Test
    fun aServerOutOfReachIsToldAsNoNetwork() {
        val (main, screen) = openTheOpenIdScreen()
        // Stopped before the click, so the login request cannot reach the server.
        backend.stub.stop()

        screen.requireView().findViewById<View>(R.id.btn_login).performClick()
        idleMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.error_network_not_connected), ShadowToast.getTextOfLatestToast())
        // A failed request leaves the OpenID screen in place.
        assertTrue(main.navController.currentFragment === screen)
    }

    /**
     * The screen size gives the views a real width and height, which showsStep checks.
     */
    @Test
    @Config(qualifiers = "mcc001-w411dp-h891dp")
    fun theRegistrationLinkOpensTheFlowThatCreatesTheAccountFromItsProfileStep() {
        val (main, screen) = openTheOpenIdScreen()
        val link = screen.requireView().findViewById<TextView>(R.id.sso_register_hint)
        assertEquals("No account yet? Create an account", link.text.toString())
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java).single().onClick(link)
        idleMainLooperUntil { (main.navController.currentFragment as? CreatePasswordFragment)?.view != null }

        val step = (main.navController.currentFragment as CreatePasswordFragment).binding
        assertEquals(listOf("Password", "Confirm the password", "Next"),
            listOf(step.passwordInputLayout.hint, step.confirmPasswordInputLayout.hint, step.btnLoginSubmit.text).map { it.toString() })
        step.passwordInput.setText(PASSWORD)
        // A confirmation that differs from PASSWORD, so the step must refuse it.
        step.changePasswordConfirmation.setText("Secret-2042")
        step.btnLoginSubmit.performClick()
        // Runs the posted validation before the error is read.
        idle()
        assertEquals("The passwords do not match", step.confirmPasswordInputLayout.error)

        // With matching passwords, the click moves on to the phone step.
        step.changePasswordConfirmation.setText(PASSWORD)
        step.btnLoginSubmit.performClick()

        // each step shows its title, its fields' labels and its buttons' words one below the other
        val phone = main.showsStep<PhoneFragment>(R.id.form_header, R.id.form_header_hint, R.id.country_code_input_layout, R.id.phone_input_layout, R.id.btn_reset_submit)
        // The labels come back in the order of the ids passed to showsStep.
        assertEquals(listOf("Your phone number", "We will send you a code by SMS to check this number", "Country code", "Mobile phone", "Next"), phone)
        // Typed in national form; the stub records the SMS under the international number read
        // below.
        main.navController.currentFragment!!.requireView().findViewById<TextView>(R.id.phone_input).text = "0622334455"
        main.navController.currentFragment!!.requireView().findViewById<View>(R.id.btn_reset_submit).performClick()
        idleMainLooperUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("A code has been sent to your phone by SMS", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // Confirming the dialog leads to the code step.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val code = main.showsStep<ValidationCodeFragment>(R.id.form_header, R.id.txt_hint, R.id.email_input_layout, R.id.btn_reset_submit, R.id.btn_resend_submit)
        assertEquals(listOf("Confirmation code", "Enter the code we sent to your phone", "Confirmation code", "Next", "Send the code again"), code)
        // getValue throws when no message was sent to that number, so the code must have been
        // sent.
        main.navController.currentFragment!!.requireView().findViewById<TextView>(R.id.email_input).text = backend.stub.sentMessages.getValue("+33622334455")
        main.navController.currentFragment!!.requireView().findViewById<View>(R.id.btn_reset_submit).performClick()

        val profile = main.showsStep<CreateProfileFragment>(R.id.form_header, R.id.firstname_input_layout, R.id.lastname_input_layout, R.id.email_input_layout,
            R.id.cgu_text, R.id.privacyText, R.id.btn_login_submit)
        assertEquals(listOf("Enter your information", "First name", "Last name", "Email", "I accept the terms of use", "I accept the privacy policy", "Next"), profile)
        val form = main.navController.currentFragment!!.requireView()
        // the terms' link opens the terms' page of the network's server
        form.findViewById<View>(R.id.cgu_text).performClick()
        // nextStartedActivity is taken off the queue, so each started activity is checked only
        // once.
        assertEquals(Uri.parse(backend.stub.address + "terms"), shadowOf(main).nextStartedActivity.data)
        form.findViewById<TextView>(R.id.firstname_input).text = "Ann"
        form.findViewById<TextView>(R.id.lastname_input).text = "Lee"
        form.findViewById<TextView>(R.id.email_input).text = ANN
        // Both boxes are ticked; the submit follows them.
        form.findViewById<View>(R.id.cgu_check).performClick()
        form.findViewById<View>(R.id.privacy_check).performClick()
        form.findViewById<View>(R.id.btn_login_submit).performClick()

        // the account is made: the flow's screens close, back on the sign-in screen, and the new account signs in
        idleMainLooperUntil { main.navController.currentFragment === screen }
        // On success the flow closes back to the same OpenID screen instance.
        assertTrue(main.navController.currentFragment === screen)
        val repository = GlobalContext.get().get<UserRepository>()
        // Signing in with the new email and the first step's password shows that the account was
        // created with that password.
        assertEquals(Result.Success(Unit), runBlocking { repository.login(ANN, PASSWORD, null) })
    }

    /**
     * Waits for the registration's step [T]; gives the words that the views [ids] show (a field's label, else its text),
     * each with a width and a height on the screen, checking that each stands below the one before.
     */
    private inline fun <reified T : Fragment> MainCalbeRio.showsStep(vararg ids: Int): List<String> {
        // Waits for a fragment of type T whose view exists.
        idleMainLooperUntil { (navController.currentFragment as? T)?.view != null }
        // Runs posted work such as layout before positions and sizes are read.
        idle()
        // Views are looked up in the current fragment, in the order of ids.
        val views = ids.map { navController.currentFragment!!.requireView().findViewById<View>(it) }
        // Each view must be shown and laid out with a nonzero size.
        assertTrue(views.all { it.isShown && it.width > 0 && it.height > 0 })
        // zipWithNext pairs neighbours, so ids a, b, c give (a, b) and (b, c); touching edges
        // pass.
        assertTrue(views.zipWithNext().all { (above, below) -> top(above) + above.height <= top(below) })
        // A TextInputLayout's hint, else the text of a TextView; a view that is neither throws a
        // ClassCastException.
        return views.map { (it as? TextInputLayout)?.hint?.toString() ?: (it as TextView).text.toString() }
    }

    /**
     * getLocationOnScreen fills x and then y, so index 1 is the top in pixels.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    private companion object {
        /**
         * An account that already exists on the stub with PASSWORD.
         */
        const val JANE = "jane.doe@example.org"
        const val PASSWORD = "Secret-2024"
        /**
         * Created by the registration test, then used to sign in.
         */
        const val ANN = "ann.lee@example.org"
    }
}
