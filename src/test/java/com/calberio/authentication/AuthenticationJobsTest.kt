package com.calberio.authentication

import androidx.fragment.app.FragmentActivity
import com.calberio.authentication.R
import com.calberio.authentication.domain.register.RegisterCredentialsUseCase
import com.calberio.authentication.ui.password.linkreset.ResetPasswordLinkViewModel
import com.calberio.authentication.ui.profile.address.ChangeAddressViewModel
import com.calberio.authentication.ui.profile.display.UserProfileTabFragment
import com.calberio.authentication.ui.profile.display.UserProfileViewModel
import com.calberio.authentication.ui.profile.edit.EditUserProfileViewModel
import com.calberio.authentication.ui.profile.phone.ChangePhoneStep
import com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel
import com.calberio.authentication.ui.register.RegistrationStep
import com.calberio.authentication.ui.register.RegistrationViewModel
import com.calberio.backend.Backend
import com.calberio.backend.awaitValue
import com.calberio.backend.idleMainLooperUntil
import com.calberio.core.utilities.result.Result
import com.calberio.feature.interop.auth.LogOutUserUseCase
import com.calberio.maps.model.LatLng
import com.calberio.model.authentication.data.profile.DefaultProfile
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.calberio.sdk.feature.auth.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account jobs, through the app's own Koin definitions, on users that the backend stand-in keeps. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    private val repository get() = koin.get<UserRepository>()
    @get:Rule
    val backend = Backend(loadNetwork = false)

    private fun signIn() = assertEquals(Result.Success(Unit), runBlocking { repository.login(JANE, PASSWORD, null) })

    @Test
    fun signInHoldsTheUserAndSignOutDropsIt() {
        signIn()
        @Suppress("DEPRECATION")
        assertEquals("Jane Doe", repository.legacyUser?.user?.fullName)

        assertTrue(runBlocking { koin.get<TokenRepository>().hasConnectedUser() })

        runBlocking { koin.get<LogOutUserUseCase>().invoke() }
        @Suppress("DEPRECATION")
        assertNull(repository.legacyUser)
        assertFalse(runBlocking { koin.get<TokenRepository>().hasConnectedUser() })
    }

    @Test
    fun theProfileScreenShowsTheSignedInUser() {
        koin.get<AppNetworkManagerImpl>().updateCurrentNetwork(AppNetwork(1, "Calberio", "Europe/Paris", LatLng(45.76, 4.84)))
        signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = UserProfileTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        assertEquals(app.getString(R.string.user_profile_title), screen.pager.adapter?.getPageTitle(0))

        val viewModel = screen.getViewModel<UserProfileViewModel>()
        viewModel.profile.observeForever { }
        assertEquals("Jane Doe", viewModel.profile.awaitValue().fullName)
        viewModel.getProfileCards()
        val card = viewModel.profileCards.awaitValue().single() as DefaultProfile
        assertEquals(JANE, card.email)
        assertEquals("1 rue de la Gare, 69001 Lyon", card.address?.formatted)
    }

    @Test
    fun theProfileIsEditedAndSaved() {
        signIn()
        val viewModel = koin.get<EditUserProfileViewModel>()
        viewModel.fetchProfile()
        idleMainLooperUntil { viewModel.currentUser != null }
        assertEquals("Jane", viewModel.form.firstName.data)

        viewModel.form.email.data = "jane.doe@example"
        viewModel.update()
        assertTrue(viewModel.form.email.hasError.get() != 0)

        viewModel.form.email.data = JANE
        viewModel.form.firstName.data = "Janet"
        viewModel.form.lastName.data = "Smith"
        viewModel.update()
        assertNotNull(viewModel.leaveEditViewEvent.awaitValue())

        runBlocking { repository.logout() }
        signIn()
        @Suppress("DEPRECATION")
        assertEquals("Janet Smith", repository.legacyUser?.user?.fullName)
    }

    @Test
    fun aWrongPasswordOrAnUnknownUserIsRefused() {
        val wrong = runBlocking { repository.login(JANE, "not-the-password1", null) }
        assertEquals(401, (wrong as Result.Error).code)
        val unknown = runBlocking { repository.login("nobody@example.org", PASSWORD, null) }
        assertEquals(404, (unknown as Result.Error).code)
        @Suppress("DEPRECATION")
        assertNull(repository.legacyUser)
    }

    @Test
    fun aForgottenPasswordSendsAResetToTheAccount() {
        val viewModel = koin.get<ResetPasswordLinkViewModel>()
        viewModel.form.email.data = "jane.doe@example"
        viewModel.doReset()
        assertTrue(viewModel.form.email.hasError.get() != 0)

        viewModel.form.email.data = JANE
        viewModel.doReset()
        assertNotNull(viewModel.linkSentEvent.awaitValue())
        assertNotNull(backend.stub.sentMessages[JANE])

        val unknown = koin.get<ResetPasswordLinkViewModel>()
        unknown.form.email.data = "nobody@example.org"
        unknown.doReset()
        assertNotNull(unknown.errorMessage.awaitValue())
    }

    @Test
    fun aNewPhoneIsValidatedWithTheCodeSentToIt() {
        signIn()
        val viewModel = koin.get<UpdatePhoneViewModel>()
        viewModel.setPhone("+33611223344")
        viewModel.requestCode()
        assertNotNull(viewModel.codeSentEvent.awaitValue())

        viewModel.setStep(ChangePhoneStep.CODE)
        val code = backend.stub.sentMessages.getValue("+33611223344")
        viewModel.form.code.data = if (code == "0000") "1111" else "0000"
        viewModel.validate()
        assertNotNull(viewModel.errorMessage.awaitValue())
        assertNull(viewModel.phoneValidatedEvent.value)

        viewModel.form.code.data = code
        viewModel.validate()
        assertNotNull(viewModel.phoneValidatedEvent.awaitValue())
        @Suppress("DEPRECATION")
        assertEquals("+33611223344", repository.legacyUser?.user?.phone)
    }

    @Test
    fun aNewAddressIsSavedOnTheProfile() {
        signIn()
        val viewModel = koin.get<ChangeAddressViewModel>()
        viewModel.form.address.data = "5 place Bellecour"
        viewModel.form.postalCode.data = "69002"
        viewModel.form.city.data = "Lyon"
        viewModel.change()
        assertNotNull(viewModel.addressChangedEvent.awaitValue())

        runBlocking { repository.logout() }
        signIn()
        @Suppress("DEPRECATION")
        assertEquals("5 place Bellecour, 69002 Lyon", repository.legacyUser?.user?.address?.formatted)
    }

    @Test
    fun anAccountIsRegisteredOnceAndThenSignsIn() {
        val register = koin.get<RegisterCredentialsUseCase>()
        fun create() = runBlocking {
            register("ann.lee@example.org", "+33622334455", "Ann", "Lee", "Another-2025", "02-03-1985", null, null, null)
        }
        assertEquals(Result.Success(null), create())
        assertEquals("EMAIL_ALREADY_USED", (create() as Result.Success).data?.error)

        assertEquals(Result.Success(Unit), runBlocking { repository.login("ann.lee@example.org", "Another-2025", null) })
        @Suppress("DEPRECATION")
        assertEquals("Ann Lee", repository.legacyUser?.user?.fullName)
    }

    @Test
    fun anAccountIsRegisteredThroughTheFlowsSteps() {
        val viewModel = koin.get<RegistrationViewModel>()
        fun nextStep(): RegistrationStep? {
            viewModel.next()
            idleMainLooperUntil { viewModel.nextFlowEvent.value?.hasBeenHandled == false }
            return viewModel.nextFlowEvent.value?.getContentIfNotHandled()?.first
        }
        viewModel.initIndex(RegistrationStep.CREDENTIALS)
        viewModel.form.password.data = "Another-2025"
        viewModel.form.confirmPassword.data = "Another-2052"
        viewModel.next()
        assertTrue(viewModel.form.confirmPassword.hasError.get() != 0)

        viewModel.form.confirmPassword.data = "Another-2025"
        assertEquals(RegistrationStep.VALIDATE, nextStep())
        viewModel.form.phone.data = "+33622334455"
        assertEquals(RegistrationStep.CODE, nextStep())
        viewModel.form.code.data = backend.stub.sentMessages.getValue("+33622334455")
        assertEquals(RegistrationStep.PROFILE, nextStep())
        viewModel.form.email.data = "ann.lee@example.org"
        viewModel.form.firstName.data = "Ann"
        viewModel.form.lastName.data = "Lee"
        viewModel.hasAcceptCGU = true
        viewModel.hasAcceptedPrivacy = true
        assertEquals(RegistrationStep.PROFILE, nextStep())

        assertEquals(Result.Success(Unit), runBlocking { repository.login("ann.lee@example.org", "Another-2025", null) })
        @Suppress("DEPRECATION")
        assertEquals("+33622334455", repository.legacyUser?.user?.phone)
    }

    private companion object {
        const val JANE = "jane.doe@example.org"
        const val PASSWORD = "Secret-2024"
    }
}
