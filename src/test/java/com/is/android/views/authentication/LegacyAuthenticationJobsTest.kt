package com.`is`.android.views.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calberio.backend.Backend
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.core.util.Feature
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.core.utilities.result.Result
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.components.view.RegisterItem
import com.`is`.android.views.authentication.commons.AuthenticationFlowFragment
import com.ncapdevi.fragnav.NavigationFragment
import com.`is`.android.views.authentication.login.LoginManagerActivity
import com.`is`.android.views.authentication.login.fragments.ForgetFragment
import com.`is`.android.views.authentication.login.fragments.LoginFragment
import com.`is`.android.views.authentication.registration.RegistrationManagerActivity
import com.`is`.android.views.authentication.registration.fragments.CodeFragment
import com.`is`.android.views.authentication.registration.fragments.JoinCommunityFragment
import com.`is`.android.views.authentication.registration.fragments.PhoneFragment
import com.`is`.android.views.authentication.registration.fragments.RegisterUserInfoFragment
import com.`is`.android.views.user.profile.phonevalidation.PhoneValidationManagerActivity
import com.`is`.android.views.user.profile.phonevalidation.fragment.ProfileCodeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The legacy sign-in, registration, forgotten-password and phone-validation screens, run on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LegacyAuthenticationJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend()

    /** Runs the main looper, its clock going on (the login waits 500 ms before reading the profile), until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private inline fun <reified T : Fragment> FragmentActivity.step(): T {
        waitFor { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()
            ?: throw AssertionError("${T::class.simpleName} not shown; shown: ${supportFragmentManager.fragments}, finishing: $isFinishing, texts: ${window.decorView.texts()}")
    }

    private fun Fragment.type(id: Int, text: String) = when (val field = requireView().findViewById<View>(id)) {
        is RegisterItem -> field.text = text
        else -> (field as EditText).setText(text)
    }

    private fun Fragment.submit() = requireView().findViewById<View>(R.id.ButtonSubmit).performClick()

    /** Whether the screen shows [text] (in a snackbar or a field's error). */
    private fun Activity.shows(text: String): Boolean {
        fun View.has(): Boolean = (this is TextView && this.text?.toString() == text) ||
            (this is com.google.android.material.textfield.TextInputLayout && error?.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
        waitFor { window.decorView.has() }
        return window.decorView.has()
    }

    private fun signIn(login: String, password: String): LoginManagerActivity {
        val activity = Robolectric.buildActivity(LoginManagerActivity::class.java).setup().get()
        val form = activity.step<LoginFragment>()
        form.type(R.id.EditLogin, login)
        form.type(R.id.EditPassword, password)
        form.submit()
        return activity
    }

    @Test
    fun signInFromTheAppsLoginScreenHoldsTheUser() {
        val main = startMainScreen()
        // what the app does where a screen needs a signed-in user (MainCalbeRioLoginNavigation)
        val loginScreen = Feature.Authentication.getMainClass(main).java.newInstance() as NavigationFragment
        assertTrue(loginScreen is AuthenticationFlowFragment)
        main.navController.navigate(loginScreen)
        waitFor { loginScreen.isResumed }
        // The entry screen's buttons say what they do, one below the other.
        val buttons = listOf(R.id.ButtonSubmit, R.id.orLabel, R.id.registerButton, R.id.btn_skip).map { loginScreen.requireView().findViewById<TextView>(it) }
        assertEquals(listOf(R.string.login, R.string.auth_or, R.string.register, R.string.auth_skip).map(app::getString), buttons.map { it.text.toString() })
        assertTrue(buttons.all { it.isShown } && buttons.zipWithNext().all { (above, below) -> above.bottom <= below.top })
        loginScreen.requireView().findViewById<View>(R.id.ButtonSubmit).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginManagerActivity::class.java.name, started.intent.component?.className)

        val activity = Robolectric.buildActivity(LoginManagerActivity::class.java, started.intent).setup().get()
        val form = activity.step<LoginFragment>()
        form.type(R.id.EditLogin, JANE)
        form.type(R.id.EditPassword, PASSWORD)
        form.submit()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val user = Contents.get().userManager.user!!
        assertEquals("Jane Doe", user.fullName)
        assertTrue(user.accessToken.isNotEmpty())
        assertTrue(runBlocking { GlobalContext.get().get<TokenRepository>().hasConnectedUser() })
        // the rest of the app reads the same session
        @Suppress("DEPRECATION")
        assertEquals(JANE, GlobalContext.get().get<UserRepository>().legacyUser?.email)

        // the login screen closes on the result
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        waitFor { main.navController.currentFragment !== loginScreen }
        assertTrue(main.navController.currentFragment !== loginScreen)
    }

    @Test
    fun anEmptyOrWrongFieldIsShownAndNobodyIsSignedIn() {
        val empty = signIn(JANE, "")
        assertTrue(empty.shows(app.getString(R.string.error_invalid_password)))
        assertTrue(!empty.isFinishing)

        val wrong = signIn(JANE, "not-the-password1")
        assertTrue(wrong.shows(app.getString(R.string.error_connection_invalid_login)))
        assertTrue(!wrong.isFinishing)
        assertNull(Contents.get().userManager.user)
    }

    @Test
    fun aForgottenPasswordIsResetFromTheLogin() {
        val activity = Robolectric.buildActivity(LoginManagerActivity::class.java).setup().get()
        activity.step<LoginFragment>().requireView().findViewById<View>(R.id.TextForgot).performClick()
        val forget = activity.step<ForgetFragment>()
        forget.type(R.id.EditEmail, "nobody@example.org")
        forget.submit()
        assertTrue(activity.shows(app.getString(R.string.forgot_password_mobile_or_email_not_found)))

        forget.type(R.id.EditEmail, JANE)
        forget.submit()
        assertTrue(activity.shows(app.getString(R.string.reset_password_ok_message)))
        assertNotNull(backend.stub.sentMessages[JANE])
        // back on the login
        activity.step<LoginFragment>()
    }

    @Test
    fun anAccountIsRegisteredThroughTheFlowsSteps() {
        val activity = Robolectric.buildActivity(RegistrationManagerActivity::class.java).setup().get()
        val credentials = activity.step<com.`is`.android.views.authentication.registration.fragments.CredentialsFragment>()
        credentials.type(R.id.EditLogin, "0611223344")
        credentials.type(R.id.EditPassword, "Another-2025")
        credentials.submit()

        activity.step<PhoneFragment>().submit()
        val code = activity.step<CodeFragment>()
        waitFor { backend.stub.sentMessages.containsKey("+33611223344") }
        val sent = backend.stub.sentMessages["+33611223344"]!!
        code.type(R.id.verification_code, if (sent == "000000") "111111" else "000000")
        code.submit()
        assertTrue(activity.shows(app.getString(R.string.invalid_code)))
        code.type(R.id.verification_code, sent)
        code.submit()

        val info = activity.step<RegisterUserInfoFragment<*>>()
        info.type(R.id.first_name, "Sam")
        info.type(R.id.last_name, "Martin")
        info.type(R.id.email, "sam.martin@example.org")
        info.requireView().findViewById<CheckBox>(R.id.cguCheck).isChecked = true
        info.submit()

        // (no photo step outside ridesharing mode) the network has communities: the join step, then done
        activity.step<JoinCommunityFragment>().submit()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // the account is the server's now
        val repository = GlobalContext.get().get<UserRepository>()
        runBlocking { repository.logout() }
        assertEquals(Result.Success(Unit), runBlocking { repository.login("sam.martin@example.org", "Another-2025", null) })
        @Suppress("DEPRECATION")
        assertEquals("+33611223344", repository.legacyUser?.user?.phone)
    }

    @Test
    fun aPhoneNumberIsValidatedWithItsCode() {
        val intent = Intent(app, PhoneValidationManagerActivity::class.java)
            .putExtra(PhoneValidationManagerActivity.CUSTOM_PHONE_NUMBER, "+33698765432")
        val activity = Robolectric.buildActivity(PhoneValidationManagerActivity::class.java, intent).setup().get()
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        val phone = activity.supportFragmentManager.fragments.single()
        assertEquals("0698765432", phone.requireView().findViewById<EditText>(R.id.phone).text.toString())
        phone.submit()

        val code = activity.step<ProfileCodeFragment>()
        val sent = backend.stub.sentMessages["+33698765432"]!!
        code.type(R.id.verification_code, if (sent == "000000") "111111" else "000000")
        code.submit()
        assertTrue(activity.shows(app.getString(R.string.invalid_code)))
        code.type(R.id.verification_code, sent)
        code.submit()
        waitFor { activity.isFinishing }
        assertEquals("+33698765432", shadowOf(activity).resultIntent.getStringExtra("phone_number"))
    }

    private companion object {
        const val JANE = "jane.doe@example.org"
        const val PASSWORD = "Secret-2024"
    }
}
