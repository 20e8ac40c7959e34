/*
 * Drives the app's account features end to end under Robolectric. Each test starts the main
 * screen, signs in through the UI or through the user repository, walks the menu, profile tabs and
 * edit screens, and asserts on what becomes visible. The Backend rule serves the accounts and
 * records the codes and tokens it sends, which the reset and phone tests read back. The helpers
 * share one pattern: remember the current fragment, click, then idle the main looper until a
 * different fragment with a view is current. Their calls must therefore follow navigation order:
 * profile, then edit, then an edit sub-screen.
 */
package com.calberio.authentication

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calberio.authentication.R
import com.calberio.authentication.domain.register.RegisterCredentialsUseCase
import com.calberio.authentication.ui.password.AuthenticationResetPasswordFragment
import com.calberio.authentication.ui.password.PasswordChangedFragment
import com.calberio.authentication.ui.profile.display.UserProfileTabFragment
import com.calberio.authentication.ui.profile.password.UpdatePasswordFragment
import com.calberio.authentication.ui.common.views.CountryCode
import com.calberio.authentication.ui.profile.phone.UpdatePhoneCodeFragment
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.isSeen
import com.calberio.backend.logIn
import com.calberio.backend.openLogin
import com.calberio.backend.openMenuRow
import com.calberio.backend.screenRect
import com.calberio.backend.seenTexts
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.core.util.Feature
import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository
import com.google.android.material.textfield.TextInputLayout
import com.`is`.android.components.view.RegisterItem
import com.`is`.android.helper.DeepLinkingHelper
import com.`is`.android.views.MainCalbeRio
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The account jobs, from the app's start and its menu where a user reaches them, on users that the backend stand-in keeps. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationJobsTest {

    /**
     * These are getters, not stored values, so each access re-reads the application and resolves
     * the repository from the global Koin context registered for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    private val repository get() = koin.get<UserRepository>()
    @get:Rule
    val backend = Backend()

    private fun signIn() = assertEquals(Result.Success(Unit), runBlocking { repository.login(JANE, PASSWORD, null) })

    /** The signed-in user's profile tabs, opened by the menu's row that shows the user's name. */
    private fun MainCalbeRio.openProfile(name: String): Fragment = openMenuRow(name).also {
        // Returns only after the email address in JANE is among the shown texts, so callers assert
        // on profile data that has already been bound.
        idleMainLooperUntil { JANE in window.decorView.texts(shownOnly = true) }
    }

    /** Taps the profile card's edit button, which shows its word; gives the edit screen once it shows the user's fields. */
    private fun MainCalbeRio.openProfileEdit(): View {
        // Captured so that the wait below can tell when navigation has replaced the profile
        // fragment.
        val profile = navController.currentFragment
        val button = findViewById<View>(R.id.iv_profile_edit)
        // Looks for the word in the button's parent rather than the button itself, so the label
        // must be shown beside the icon.
        assertTrue(getString(R.string.action_modify_form) in (button.parent as View).seenTexts())
        button.performClick()
        // Both conditions are needed: requireView below throws if the new fragment's view has not
        // been created yet.
        idleMainLooperUntil { navController.currentFragment !== profile && navController.currentFragment?.view != null }
        // The fields fill in after the screen appears; waiting for a non-empty first name keeps
        // callers from reading blank fields.
        return navController.currentFragment!!.requireView().also { edit ->
            idleMainLooperUntil { edit.findViewById<EditText>(R.id.et_edit_info_firstname).text.isNotEmpty() }
        }
    }

    /** Taps [field] of the profile's edit screen; gives the screen that it opens, once it shows. */
    private fun MainCalbeRio.openFromProfileEdit(field: Int): View {
        val edit = openProfileEdit()
        edit.findViewById<View>(field).performClick()
        // Compares views by identity, so the edit screen's own view, still current for a moment,
        // does not count as the opened screen.
        idleMainLooperUntil { navController.currentFragment?.view.let { it != null && it !== edit } }
        return navController.currentFragment!!.requireView()
    }

    /** Each field of [this] form shows its label, and spans the screen. */
    private fun View.assertLabelledFields(vararg fields: Pair<Int, String>) = fields.forEach { (id, label) ->
        val field = findViewById<TextInputLayout>(id)
        // A missing hint gives null and fails against the expected label.
        assertEquals(label, field.hint?.toString())
        // The label doubles as the failure message so the offending field is named; the width test
        // uses integer maths, e.g. a root of 1080 px needs an input wider than 810 px.
        assertTrue(label, field.isSeen() && field.editText!!.width > rootView.width * 3 / 4)
    }

    /** Signs out from the profile's menu, confirmed; the profile closes. */
    private fun MainCalbeRio.signOut() {
        val profile = navController.currentFragment
        // Fires the options menu item through the activity's shadow; idling then lets the
        // confirmation dialog show before its positive button is pressed.
        shadowOf(this).clickMenuItem(R.id.logout)
        idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the profile fragment has been replaced, which is how sign-out is observed.
        idleMainLooperUntil { navController.currentFragment !== profile }
    }

    @Test
    fun signInFromTheMenuShowsTheUserUntilSignOut() {
        val main = startMainScreen()
        val login = main.openLogin()
        // A wrong password must leave the login screen open with the invalid-login message.
        login.logIn(main, JANE, "not-the-password1")
        assertTrue(app.getString(com.`is`.android.R.string.error_connection_invalid_login) in login.window.decorView.texts(true))
        assertFalse(login.isFinishing)
        // The same screen retried with the right password finishes.
        login.logIn(main, JANE, PASSWORD)
        assertTrue(login.isFinishing)

        // the menu's row shows the user, and opens the profile tabs
        val profile = main.openProfile("Jane Doe")
        assertTrue(profile is UserProfileTabFragment)
        // Name, address and phone all come from the backend's record for the account.
        assertTrue(main.window.decorView.texts(shownOnly = true).containsAll(listOf("Jane Doe", "1 rue de la Gare, 69001 Lyon", "+33600000001")))
        // the header shows the name in the bar, whole, in the bar's own colour
        val name = main.findViewById<TextView>(R.id.user_nom)
        // The bar is taken to be the name's grandparent; the checks below depend on that layout.
        val bar = name.parent.parent as View
        // Builds a screen-space Rect from location and size, e.g. location (0, 24) and size 300×56
        // give Rect(0, 24, 300, 80); contains then requires the bar to enclose the name entirely.
        fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        assertEquals("Jane Doe", name.text.toString())
        // Comparing width with the measured text width checks that the name is not cut off.
        assertTrue(name.width >= name.paint.measureText("Jane Doe") && name.height > 0 && onScreen(bar).contains(onScreen(name)))
        assertEquals(main.getColor(R.color.toolbarForegroundColor), name.currentTextColor)
        // the "My information" card spans the screen
        val card = main.findViewById<View>(R.id.title_info_profil).parent.parent as View
        assertTrue(card.width > main.window.decorView.width * 3 / 4)

        // After sign-out, the same menu row is labelled with nav_register and must open the
        // sign-in screen class that Feature.Authentication reports.
        main.signOut()
        // signed out: the row opens the sign-in again
        assertEquals(Feature.Authentication.getMainClass(main), main.openMenuRow(main.getString(com.`is`.android.R.string.nav_register))::class)
    }

    @Test
    fun theProfilesNameAndBirthDateAreEditedAndShown() {
        val main = startMainScreen()
        main.signIn(JANE, PASSWORD)
        val profile = main.openProfile("Jane Doe")
        val edit = main.openProfileEdit()
        // the photo button and each field show their words, the birth date its label
        assertEquals(listOf("Profile photo", "Jane", "Doe", JANE, "1990-04-12"), edit.seenTexts().take(5))
        edit.findViewById<TextInputLayout>(R.id.birthdate_input_text).run { assertTrue(isSeen() && hint.toString() == "Date of birth") }
        // An address with no dot after the @ must be refused on save, leaving the edit screen open
        // with the email error.
        edit.findViewById<EditText>(R.id.et_edit_info_email).setText("jane.doe@example")
        edit.findViewById<View>(R.id.btn_edit_account_save).performClick()
        idle()
        assertEquals(app.getString(R.string.error_invalid_email), edit.findViewById<TextInputLayout>(R.id.til_edit_info_email).error)

        edit.findViewById<EditText>(R.id.et_edit_info_email).setText(JANE)
        edit.findViewById<EditText>(R.id.et_edit_info_firstname).setText("Janet")
        edit.findViewById<EditText>(R.id.et_edit_info_lastname).setText("Smith")
        edit.findViewById<View>(R.id.birthdate_text).performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so month 4 is May and the field below reads
        // 1991-05-20.
        picker.updateDate(1991, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("1991-05-20", edit.findViewById<EditText>(R.id.birthdate_text).text.toString())
        edit.findViewById<View>(R.id.btn_edit_account_save).performClick()
        // Waits for the same profile fragment instance to come back and show the edited name.
        idleMainLooperUntil { main.navController.currentFragment === profile && "Janet Smith" in main.window.decorView.texts(true) }
        assertTrue("Janet Smith" in main.window.decorView.texts(shownOnly = true))

        // as the server keeps them, after signing in again
        main.signOut()
        main.signIn(JANE, PASSWORD)
        main.openProfile("Janet Smith")
        // drop(1) skips the photo label, leaving first name, last name, email and birth date.
        assertEquals(listOf("Janet", "Smith", JANE, "1991-05-20"), main.openProfileEdit().seenTexts().drop(1).take(4))
    }

    @Test
    fun aWrongPasswordOrAnUnknownUserIsRefused() {
        // Calls the repository directly, with no UI: a wrong password gives code 401 and an
        // unknown email 404.
        val wrong = runBlocking { repository.login(JANE, "not-the-password1", null) }
        assertEquals(401, (wrong as Result.Error).code)
        val unknown = runBlocking { repository.login("nobody@example.org", PASSWORD, null) }
        assertEquals(404, (unknown as Result.Error).code)
        // With both logins failed, no legacy user has been stored.
        @Suppress("DEPRECATION")
        assertNull(repository.legacyUser)
    }

    @Test
    fun aNewPasswordTypedTwiceIsKeptAndSignsInInsteadOfTheOld() {
        val main = startMainScreen()
        main.signIn(JANE, PASSWORD)
        main.openProfile("Jane Doe")
        // Tapping the password field of the edit screen opens the change-password form.
        val form = main.openFromProfileEdit(R.id.et_edit_info_password)
        // each field with its label, the passwords hidden
        form.assertLabelledFields(R.id.stif_reset_current_password to "Password", R.id.stif_reset_new_password to "New password",
            R.id.stif_reset_confirm_password to "Confirm the password")
        val passwords = listOf(R.id.change_password_current, R.id.change_password_new, R.id.change_password_confirmation)
        // All three inputs must mask what is typed.
        assertTrue(passwords.all { form.findViewById<EditText>(it).transformationMethod is PasswordTransformationMethod })
        // Fills all three inputs and submits; idling runs the validation before errors are read.
        fun submit(current: String, new: String, confirmation: String) {
            form.findViewById<EditText>(R.id.change_password_current).setText(current)
            form.findViewById<EditText>(R.id.change_password_new).setText(new)
            form.findViewById<EditText>(R.id.change_password_confirmation).setText(confirmation)
            form.findViewById<View>(R.id.btn_reset_password_confirm).performClick()
            idle()
        }
        // Gives null when the layout shows no error.
        fun error(field: Int) = form.findViewById<TextInputLayout>(field).error?.toString()
        // An empty current password and a five-character new one without a digit raise both errors
        // at once.
        submit("", "short", "short")
        assertEquals(listOf("This field is required", "At least 8 characters, with a letter and a digit"),
            listOf(error(R.id.stif_reset_current_password), error(R.id.stif_reset_new_password)))
        // Only the confirmation error is checked when the new passwords differ.
        submit(PASSWORD, "new-secret2", "new-secret3")
        assertEquals("The passwords do not match", error(R.id.stif_reset_confirm_password))

        // Matching passwords leave the form; back then returns to the profile tabs.
        submit(PASSWORD, "new-secret2", "new-secret2")
        idleMainLooperUntil { main.navController.currentFragment !is UpdatePasswordFragment }
        main.onBackPressed()
        idleMainLooperUntil { main.navController.currentFragment is UserProfileTabFragment && "Jane Doe" in main.window.decorView.texts(shownOnly = true) }
        main.signOut()
        // The old password now keeps the login screen open, and only the new one finishes it.
        val login = main.openLogin()
        login.logIn(main, JANE, PASSWORD)
        assertFalse(login.isFinishing)
        login.logIn(main, JANE, "new-secret2")
        assertTrue(login.isFinishing)
    }

    @Test
    fun aForgottenPasswordsLinkSetsANewPasswordThatSignsIn() {
        val login = startMainScreen().openLogin()
        login.findViewById<View>(com.`is`.android.R.id.TextForgot).performClick()
        idle()
        // Sets the email on the RegisterItem, submits, and waits for the expected answer text.
        fun askReset(email: String, answer: Int) {
            login.findViewById<RegisterItem>(com.`is`.android.R.id.EditEmail).text = email
            login.findViewById<View>(com.`is`.android.R.id.ButtonSubmit).performClick()
            idleMainLooperUntil { app.getString(answer) in login.window.decorView.texts(shownOnly = true) }
            assertTrue(app.getString(answer) in login.window.decorView.texts(shownOnly = true))
        }
        // An unknown address gets the not-found message; a known one gets the confirmation.
        askReset("nobody@example.org", com.`is`.android.R.string.forgot_password_mobile_or_email_not_found)
        askReset(JANE, com.`is`.android.R.string.reset_password_ok_message)

        // the link that the email carries opens the app on the reset screen
        val link = DeepLinkingHelper.buildDeepLinkUri(
            mapOf("featureName" to DeepLinkingHelper.FEATURE_RESET_PASSWORD, "email" to JANE, "token" to backend.stub.sentMessages.getValue(JANE))
        )
        // A fresh main screen receives the link as an ACTION_VIEW intent and routes itself to the
        // reset fragment.
        val main = startMainScreen(Intent(Intent.ACTION_VIEW, link))
        idleMainLooperUntil { main.navController.currentFragment is AuthenticationResetPasswordFragment }
        val reset = main.navController.currentFragment!!.requireView()
        reset.findViewById<EditText>(R.id.password_input).setText("Another-2025")
        reset.findViewById<View>(R.id.btn_reset_submit).performClick()
        idleMainLooperUntil { main.navController.currentFragment is PasswordChangedFragment }
        assertTrue(app.getString(R.string.reset_password_changed) in main.window.decorView.texts(shownOnly = true))

        // Signing in and opening the profile with the new password proves the reset was stored.
        main.signIn(JANE, "Another-2025")
        main.openProfile("Jane Doe")
    }

    @Test
    fun aNewPhoneIsValidatedWithTheCodeSentToIt() {
        val main = startMainScreen()
        main.signIn(JANE, PASSWORD)
        main.openProfile("Jane Doe")
        // the number's step: the country code in its field, the number in its own
        val number = main.openFromProfileEdit(R.id.et_edit_info_phone)
        number.assertLabelledFields(R.id.country_code_input_layout to "Country code", R.id.phone_input_layout to "Mobile phone")
        // The country code field starts on France's label.
        assertEquals(CountryCode.FRANCE.getLabel(app), number.findViewById<EditText>(R.id.country_code_input).text.toString())
        // The number is typed with its leading 0; the code is later looked up under +33611223344,
        // so the app sends it in international form.
        number.findViewById<EditText>(R.id.phone_input).setText("0611223344")
        number.findViewById<View>(R.id.btn_reset_submit).performClick()
        // A safe cast, since other fragments may be current while navigation runs.
        idleMainLooperUntil { (main.navController.currentFragment as? UpdatePhoneCodeFragment)?.view != null }

        // the code's step: a wrong code is refused, the one sent saves the number
        val step = main.navController.currentFragment!!.requireView()
        // The code field reuses the email input's ids.
        step.assertLabelledFields(R.id.email_input_layout to "Confirmation code")
        val code = backend.stub.sentMessages.getValue("+33611223344")
        fun confirm(typed: String) {
            step.findViewById<EditText>(R.id.email_input).setText(typed)
            step.findViewById<View>(R.id.btn_reset_submit).performClick()
        }
        // Types a code certain to be wrong: 111111 if the sent code happens to be 000000,
        // otherwise 000000.
        confirm(if (code == "000000") "111111" else "000000")
        // confirm does not idle, so this wait is what runs the check and shows the invalid-code
        // message.
        idleMainLooperUntil { app.getString(R.string.invalid_code) in step.texts(shownOnly = true) }
        confirm(code)
        // The phone field's reappearance marks the return to the edit screen after the number is
        // saved.
        idleMainLooperUntil { main.navController.currentFragment?.view?.findViewById<View>(R.id.et_edit_info_phone) != null }
        // the profile shows the new number
        main.onBackPressed()
        idleMainLooperUntil { main.navController.currentFragment is UserProfileTabFragment && "+33611223344" in main.window.decorView.texts(shownOnly = true) }
    }

    @Test
    fun aNewAddressIsSavedOnTheProfile() {
        val main = startMainScreen()
        main.signIn(JANE, PASSWORD)
        main.openProfile("Jane Doe")
        // the title above the fields, each with its label
        val form = main.openFromProfileEdit(R.id.et_edit_info_address)
        // In screen coordinates the header's bottom must not fall below the address field's top,
        // so the title sits above the fields.
        assertTrue(form.findViewById<View>(R.id.form_header).screenRect().bottom <= form.findViewById<View>(R.id.input_layout_address).screenRect().top)
        // The city field reuses the password form's confirm ids, here and in save below.
        form.assertLabelledFields(R.id.input_layout_address to "Address", R.id.input_layout_postal_code to "Postal code",
            R.id.stif_reset_confirm_password to "City")
        fun save(postalCode: String) {
            form.findViewById<EditText>(R.id.input_address).setText("5 place Bellecour")
            form.findViewById<EditText>(R.id.postal_code).setText(postalCode)
            form.findViewById<EditText>(R.id.change_password_confirmation).setText("Lyon")
            form.findViewById<View>(R.id.btn_confirm).performClick()
            idle()
        }
        // A dash and an exclamation mark make the postal code invalid; 69002 is then accepted.
        save("69-002!")
        assertEquals(app.getString(R.string.error_invalid_postal_code), form.findViewById<TextInputLayout>(R.id.input_layout_postal_code).error)
        save("69002")
        idleMainLooperUntil { main.navController.currentFragment?.view?.findViewById<View>(R.id.et_edit_info_address) != null }
        // the profile shows the new address
        main.onBackPressed()
        // The profile shows the address as street, then postal code and city.
        idleMainLooperUntil { main.navController.currentFragment is UserProfileTabFragment && "5 place Bellecour, 69002 Lyon" in main.window.decorView.texts(shownOnly = true) }
    }

    @Test
    fun anAccountIsRegisteredOnceAndThenSignsIn() {
        // The use case comes from Koin; create registers the same details each time.
        val register = koin.get<RegisterCredentialsUseCase>()
        fun create() = runBlocking {
            register("ann.lee@example.org", "+33622334455", "Ann", "Lee", "Another-2025", "02-03-1985", null, null, null)
        }
        assertEquals(Result.Success(null), create())
        // A second registration with the same email still returns Success, carrying
        // EMAIL_ALREADY_USED in its data rather than a Result.Error.
        assertEquals("EMAIL_ALREADY_USED", (create() as Result.Success).data?.error)

        assertEquals(Result.Success(Unit), runBlocking { repository.login("ann.lee@example.org", "Another-2025", null) })
        // The stored legacy user's full name joins the first and last names given at registration.
        @Suppress("DEPRECATION")
        assertEquals("Ann Lee", repository.legacyUser?.user?.fullName)
    }

    private companion object {
        /**
         * Used as the login and as the backend's key for messages sent to this account.
         */
        const val JANE = "jane.doe@example.org"
        const val PASSWORD = "Secret-2024"
    }
}
