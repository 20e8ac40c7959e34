package com.calberio.authentication

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.calberio.authentication.ui.openid.login.OpenIdLoginFragment
import com.calberio.authentication.ui.openid.main.OpenIdMainFragment
import com.calberio.authentication.ui.register.credentials.CreatePasswordFragment
import com.calberio.authentication.ui.register.validate.PhoneFragment
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.openMenuRow
import com.calberio.backend.startMainScreen
import com.calberio.repository.core.data.token.TokenRepository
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
import org.robolectric.shadows.ShadowToast

/**
 * The OpenID sign-in, through the provider's page of the backend stand-in: the sign-in screen where has_sso_authent is
 * set, as the test network's resources (mcc001) set it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc001")
class OpenIdJobsTest {

    @get:Rule
    val backend = Backend()

    /** The main screen, with the OpenID sign-in opened by the menu's account row. */
    private fun openTheOpenIdScreen() = startMainScreen().let { main ->
        val screen = main.openMenuRow("Register") as OpenIdMainFragment
        idleMainLooperUntil { screen.isResumed }
        main to screen
    }

    @Test
    fun signInOnTheProvidersPageHoldsTheUser() {
        val (main, screen) = openTheOpenIdScreen()

        screen.requireView().findViewById<View>(R.id.btn_login).performClick()
        idleMainLooperUntil { main.navController.currentFragment is OpenIdLoginFragment }
        val page = main.navController.currentFragment as OpenIdLoginFragment
        val webView = page.requireView().findViewById<WebView>(R.id.webView)
        val authorize = shadowOf(webView).lastLoadedUrl

        // the provider's page refuses a wrong password, and sends the right one back to the app with a code
        fun signInThere(password: String) = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(authorize)
                .post(FormBody.Builder().add("username", JANE).add("password", password).build()).build()
        ).execute()
        assertEquals(401, signInThere("not-the-password1").code)
        val answer = signInThere(PASSWORD).header("Location")!!

        // an answer to another request signs nobody in
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, answer.replace(Regex("state=[^&]*"), "state=forged")))
        idleMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.authentication_generic_error), ShadowToast.getTextOfLatestToast())
        assertNull(Contents.get().userManager.user)

        assertTrue(client.shouldOverrideUrlLoading(webView, answer))
        idleMainLooperUntil { Contents.get().userManager.user?.firstname != null }
        val user = Contents.get().userManager.user!!
        assertEquals("Jane Doe", user.fullName)
        assertTrue(runBlocking { GlobalContext.get().get<TokenRepository>().hasConnectedUser() })
        // the sign-in screens close
        idleMainLooperUntil { main.navController.currentFragment !is OpenIdLoginFragment && main.navController.currentFragment !== screen }
        assertTrue(main.navController.currentFragment !== screen)
    }

    @Test
    fun aServerOutOfReachIsToldAsNoNetwork() {
        val (main, screen) = openTheOpenIdScreen()
        backend.stub.stop()

        screen.requireView().findViewById<View>(R.id.btn_login).performClick()
        idleMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.error_network_not_connected), ShadowToast.getTextOfLatestToast())
        assertTrue(main.navController.currentFragment === screen)
    }

    @Test
    fun theRegistrationLinkOpensThePasswordStep() {
        val (main, screen) = openTheOpenIdScreen()
        val link = screen.requireView().findViewById<TextView>(R.id.sso_register_hint)
        assertEquals("No account yet? Create an account", link.text.toString())
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java).single().onClick(link)
        idleMainLooperUntil { (main.navController.currentFragment as? CreatePasswordFragment)?.view != null }

        val step = (main.navController.currentFragment as CreatePasswordFragment).binding
        assertEquals(listOf("Password", "Confirm the password", "Next"),
            listOf(step.passwordInputLayout.hint, step.confirmPasswordInputLayout.hint, step.btnLoginSubmit.text).map { it.toString() })
        step.passwordInput.setText(PASSWORD)
        step.changePasswordConfirmation.setText("Secret-2042")
        step.btnLoginSubmit.performClick()
        idle()
        assertEquals("The passwords do not match", step.confirmPasswordInputLayout.error)

        step.changePasswordConfirmation.setText(PASSWORD)
        step.btnLoginSubmit.performClick()
        idleMainLooperUntil { main.navController.currentFragment is PhoneFragment }
        assertTrue(main.navController.currentFragment is PhoneFragment)
    }

    private companion object {
        const val JANE = "jane.doe@example.org"
        const val PASSWORD = "Secret-2024"
    }
}
