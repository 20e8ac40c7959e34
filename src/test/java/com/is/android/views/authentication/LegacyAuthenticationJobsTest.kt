/*
 * Drives the legacy sign-in, registration and phone-validation screens under Robolectric, as a
 * user would, against the backend rule. Each test starts an activity and calls step to wait for
 * the next fragment. It fills that fragment's fields with type, presses its submit button, then
 * checks what the screen shows with shows or what the backend rule's stub recorded. The stub keeps
 * the code sent to each phone number, keyed by the number in international form, and the tests
 * read it to type a wrong code and then the right one. Screens change asynchronously, so every
 * wait runs the main looper through idleMainLooperUntil.
 */
package com.`is`.android.views.authentication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.openLogin
import com.calberio.backend.openMenuRow
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.core.utilities.result.Result
import com.google.android.material.textfield.TextInputLayout
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.components.view.RegisterItem
import com.`is`.android.views.authentication.login.fragments.LoginFragment
import com.`is`.android.views.authentication.registration.RegistrationManagerActivity
import com.`is`.android.views.authentication.registration.fragments.CodeFragment
import com.`is`.android.views.authentication.registration.fragments.CredentialsFragment
import com.`is`.android.views.authentication.registration.fragments.JoinCommunityFragment
import com.`is`.android.views.authentication.registration.fragments.PhoneFragment
import com.`is`.android.views.authentication.registration.fragments.RegisterUserInfoFragment
import com.`is`.android.views.authentication.registration.fragments.communities.CommunitiesFragment
import com.`is`.android.views.communities.CommunityValidationActivity
import com.`is`.android.views.user.profile.phonevalidation.PhoneValidationManagerActivity
import com.`is`.android.views.user.profile.phonevalidation.fragment.ProfileCodeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The legacy sign-in, registration and phone-validation screens, run on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LegacyAuthenticationJobsTest {

    /**
     * A getter, read on each use, so it gives the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The rule holds the backend that each test runs against; its stub is read for the
     * verification codes sent.
     */
    @get:Rule
    val backend = Backend()

    /** Runs the main looper, its clock going on (the login waits 500 ms before reading the profile), until [done]. */
    private fun waitFor(done: () -> Boolean) = idleMainLooperUntil(Duration.ofMillis(100), done)

    /**
     * Waits until a fragment of type T is resumed, then demands exactly one fragment of that type.
     * With none or several, it throws an AssertionError listing the fragments, whether the
     * activity is finishing and the texts on screen, so a failure tells at which step the flow
     * stopped.
     */
    private inline fun <reified T : Fragment> FragmentActivity.step(): T {
        waitFor { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()
            ?: throw AssertionError("${T::class.simpleName} not shown; shown: ${supportFragmentManager.fragments}, finishing: $isFinishing, texts: ${window.decorView.texts()}")
    }

    /**
     * A RegisterItem takes the text through its own text property; any other view is cast to
     * EditText, so an id of another kind of view throws ClassCastException.
     */
    private fun Fragment.type(id: Int, text: String) = when (val field = requireView().findViewById<View>(id)) {
        is RegisterItem -> field.text = text
        else -> (field as EditText).setText(text)
    }

    /**
     * Each form here is expected to hold a view with id ButtonSubmit; a missing one makes this
     * call fail on null.
     */
    private fun Fragment.submit() = requireView().findViewById<View>(R.id.ButtonSubmit).performClick()

    /** Whether the screen shows [text] (in a snackbar or a field's error). */
    private fun Activity.shows(text: String): Boolean {
        // Searches the view tree depth first. A TextView matches on its text, a TextInputLayout
        // matches on its error message, and a ViewGroup matches if any child matches.
        fun View.has(): Boolean = (this is TextView && this.text?.toString() == text) ||
            (this is com.google.android.material.textfield.TextInputLayout && error?.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
        // The check runs again after the wait and that result is returned, so the caller's
        // assertion decides the outcome.
        waitFor { window.decorView.has() }
        return window.decorView.has()
    }

    @Test
    fun anEmptyPasswordIsShownAndNobodyIsSignedIn() {
        // The sign-in form is reached from the main screen through openLogin.
        val login = startMainScreen().openLogin()
        // The form shows its fields' labels and its words, in reading order, and no button without a word.
        val form = login.step<LoginFragment>().requireView()
        // A view counts only if it and its ancestors are visible and layout has given it a
        // non-zero width and height.
        fun shown(view: View) = view.isShown && view.width > 0 && view.height > 0
        // Each field is a compound view; the hint lives on the TextInputLayout with id layout
        // inside it.
        val fields = listOf(R.id.EditLogin, R.id.EditPassword).map { form.findViewById<ViewGroup>(it).findViewById<TextInputLayout>(R.id.layout) }
        assertEquals(listOf("Email or mobile phone", "Password"), fields.filter(::shown).map { it.hint.toString() })
        val words = listOf(R.id.TextForgot, R.id.ButtonSubmit).map { form.findViewById<TextView>(it) }
        assertEquals(listOf("Forgotten password", "Sign in"), words.filter(::shown).map { it.text.toString() })
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        // Each element's bottom on screen must not pass the next one's top, in the order of the
        // list. This holds the two fields, the forgotten-password link and the sign-in button in
        // that vertical order.
        assertTrue((fields + words).zipWithNext().all { (above, below) -> top(above) + above.height <= top(below) })
        // Only buttons that are shown are checked, so a hidden button without text does not fail
        // this.
        assertTrue(form.touchables.filterIsInstance<Button>().filter(::shown).all { it.text.isNotBlank() })
        // Only the login is typed, and the password stays empty.
        login.step<LoginFragment>().run { type(R.id.EditLogin, JANE); submit() }
        // The empty password keeps the user on the form: the error shows, the activity keeps
        // running and no user is set.
        assertTrue(login.shows(app.getString(R.string.error_invalid_password)))
        assertTrue(!login.isFinishing)
        assertNull(Contents.get().userManager.user)
    }

    @Test
    fun anAccountIsRegisteredThroughTheStepsJoiningAClosedCommunity() {
        // Registration starts from the menu's register row, which opens the sign-in entry screen
        // first.
        val main = startMainScreen()
        val signIn = main.openMenuRow(main.getString(R.string.nav_register))
        // signIn is the fragment returned by openMenuRow; once it is resumed, its view can be
        // searched.
        waitFor { signIn.isResumed }
        // The entry screen's buttons say what they do, one below the other.
        val buttons = listOf(R.id.ButtonSubmit, R.id.orLabel, R.id.registerButton, R.id.btn_skip).map { signIn.requireView().findViewById<TextView>(it) }
        assertEquals(listOf(R.string.login, R.string.auth_or, R.string.register, R.string.auth_skip).map(app::getString), buttons.map { it.text.toString() })
        // bottom and top are relative to the parent, so this compares the four views within their
        // parent.
        assertTrue(buttons.all { it.isShown } && buttons.zipWithNext().all { (above, below) -> above.bottom <= below.top })
        signIn.requireView().findViewById<View>(R.id.registerButton).performClick()
        // Robolectric does not start the activity the click asked for; the test builds it from the
        // intent recorded on the main activity's shadow.
        val activity = Robolectric.buildActivity(RegistrationManagerActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val credentials = activity.step<CredentialsFragment>()
        // The login is a national mobile number. The code is later looked up under its
        // international form, with the leading 0 replaced by +33.
        credentials.type(R.id.EditLogin, "0611223344")
        credentials.type(R.id.EditPassword, "Another-2025")
        credentials.submit()

        // The phone step is submitted untouched, and the code still goes to the login's number,
        // which shows that this step uses it.
        activity.step<PhoneFragment>().submit()
        val code = activity.step<CodeFragment>()
        // The code is sent asynchronously, so the test waits until the stub has recorded one for
        // the number.
        waitFor { backend.stub.sentMessages.containsKey("+33611223344") }
        val sent = backend.stub.sentMessages["+33611223344"]!!
        // Chooses between two fixed six-digit values the one that differs from the sent code, so
        // the invalid-code message must appear.
        code.type(R.id.verification_code, if (sent == "000000") "111111" else "000000")
        code.submit()
        assertTrue(activity.shows(app.getString(R.string.invalid_code)))
        // Setting the text again replaces the wrong code with the sent one.
        code.type(R.id.verification_code, sent)
        code.submit()

        val info = activity.step<RegisterUserInfoFragment<*>>()
        info.type(R.id.first_name, "Sam")
        info.type(R.id.last_name, "Martin")
        info.type(R.id.email, "sam.martin@example.org")
        // The terms box is checked directly on the CheckBox, without a click.
        info.requireView().findViewById<CheckBox>(R.id.cguCheck).isChecked = true
        info.submit()

        // (no photo step outside ridesharing mode) the network has communities: the join step, then the communities
        activity.step<JoinCommunityFragment>().requireView().findViewById<View>(R.id.join_community_button).performClick()
        val communities = activity.step<CommunitiesFragment>().requireView()
        val rows = communities.findViewById<RecyclerView>(R.id.communities_recycler)
        // Rows bind asynchronously, so the test waits until both are laid out as children. The
        // submit button stays disabled until a community is joined.
        waitFor { rows.childCount == 2 }
        assertEquals(listOf("Lyon riders", "Campus Lyon"), rows.texts(shownOnly = true).filter { it.isNotEmpty() })
        val submit = communities.findViewById<Button>(R.id.submit_community_button)
        assertFalse(submit.isEnabled)

        // the closed community asks for an address that its rule accepts
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Campus Lyon" in it.texts() }.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val validation = Robolectric.buildActivity(CommunityValidationActivity::class.java, started.intent).setup().get()
        // Flattens a view tree: the root first, then each child's subtree in order.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        fun join(address: String) {
            // The validation screen must hold exactly one EditText and one button with the submit
            // label; single fails otherwise.
            validation.window.decorView.all().filterIsInstance<EditText>().single().setText(address)
            validation.window.decorView.all().filterIsInstance<Button>().single { it.text == app.getString(R.string.community_validation_submit) }.performClick()
        }
        // An address that the community's rule refuses gives the refused toast.
        join("sam.martin@example.org")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.community_validation_refused), ShadowToast.getTextOfLatestToast())
        // An address on the accepted domain makes the validation screen finish.
        join("sam.martin@univ-lyon.example.org")
        waitFor { validation.isFinishing }
        // Robolectric does not deliver the result, so it is handed back by hand, with the
        // validation's result code and no data.
        shadowOf(activity).receiveResult(started.intent, shadowOf(validation).resultCode, null)
        // Once the result arrives, the submit button becomes enabled and the success message
        // shows.
        waitFor { submit.isEnabled }
        assertTrue(activity.shows(app.getString(R.string.community_validation_community_success)))
        submit.performClick()
        waitFor { activity.isFinishing }
        // The registration activity finishes with RESULT_OK after the community is submitted.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // the account is the server's now, in the community
        val repository = GlobalContext.get().get<UserRepository>()
        // Logging out first makes the login below a fresh one, with the registered email and
        // password.
        runBlocking { repository.logout() }
        assertEquals(Result.Success(Unit), runBlocking { repository.login("sam.martin@example.org", "Another-2025", null) })
        // legacyUser is deprecated, hence the suppression. The user must carry the closed
        // community's id.
        @Suppress("DEPRECATION")
        assertEquals("campus", repository.legacyUser?.user?.communityId)
    }

    @Test
    fun aPhoneNumberIsValidatedWithItsCode() {
        // The number to validate reaches the activity through the CUSTOM_PHONE_NUMBER extra.
        val intent = Intent(app, PhoneValidationManagerActivity::class.java)
            .putExtra(PhoneValidationManagerActivity.CUSTOM_PHONE_NUMBER, "+33698765432")
        val activity = Robolectric.buildActivity(PhoneValidationManagerActivity::class.java, intent).setup().get()
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        // The first screen's only fragment shows the number in national form, with +33 turned back
        // into a leading 0.
        val phone = activity.supportFragmentManager.fragments.single()
        assertEquals("0698765432", phone.requireView().findViewById<EditText>(R.id.phone).text.toString())
        phone.submit()

        val code = activity.step<ProfileCodeFragment>()
        // The code is read without waiting, after step has already run the looper until the code
        // screen showed.
        val sent = backend.stub.sentMessages["+33698765432"]!!
        code.type(R.id.verification_code, if (sent == "000000") "111111" else "000000")
        code.submit()
        assertTrue(activity.shows(app.getString(R.string.invalid_code)))
        code.type(R.id.verification_code, sent)
        code.submit()
        // On success the activity finishes, and its result carries the number in international
        // form under phone_number.
        waitFor { activity.isFinishing }
        assertEquals("+33698765432", shadowOf(activity).resultIntent.getStringExtra("phone_number"))
    }

    @Test
    fun aNumberOfAnotherCountryIsValidatedUnderItsOwnCode() {
        // The number has a country code other than +33.
        val intent = Intent(app, PhoneValidationManagerActivity::class.java)
            .putExtra(PhoneValidationManagerActivity.CUSTOM_PHONE_NUMBER, "+32470123456")
        val activity = Robolectric.buildActivity(PhoneValidationManagerActivity::class.java, intent).setup().get()
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        activity.supportFragmentManager.fragments.single().submit()
        activity.step<ProfileCodeFragment>()
        // The only code recorded is under that exact number, so it was not rewritten into a +33
        // number.
        assertEquals(setOf("+32470123456"), backend.stub.sentMessages.keys)
    }

    @Test
    fun aPhoneNumberTypedWithSpacesGetsItsCode() {
        // Registration is started directly, with no intent extras.
        val activity = Robolectric.buildActivity(RegistrationManagerActivity::class.java).setup().get()
        val credentials = activity.step<CredentialsFragment>()
        credentials.type(R.id.EditLogin, "0611223344")
        credentials.type(R.id.EditPassword, "Another-2025")
        credentials.submit()
        val phone = activity.step<PhoneFragment>()
        // The number is typed with spaces and in national form.
        phone.type(R.id.phone, "06 11 22 33 44")
        phone.submit()
        activity.step<CodeFragment>()
        // A one-element key set shows that the code went only to the number with its spaces
        // removed and its leading 0 turned into +33.
        assertEquals(setOf("+33611223344"), backend.stub.sentMessages.keys)
    }

    private companion object {
        /**
         * Login typed in the empty-password test.
         */
        const val JANE = "jane.doe@example.org"
    }
}
