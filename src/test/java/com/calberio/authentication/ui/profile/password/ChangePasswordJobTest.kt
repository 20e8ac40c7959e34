package com.calberio.authentication.ui.profile.password

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.calberio.authentication.databinding.AuthenticationChangePasswordFragmentBinding
import com.calberio.backend.Backend
import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The change-password job: the signed-in user's new password reaches the server, and signs in from then on. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    @get:Rule
    val backend = Backend(loadNetwork = false)

    @Test
    fun theNewPasswordIsKept() {
        val repository = koin.get<UserRepository>()
        assertEquals(Result.Success(Unit), runBlocking { repository.login("jane.doe@example.org", "Secret-2024", null) })

        val viewModel = koin.get<UpdatePasswordViewModel>()
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = AuthenticationChangePasswordFragmentBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.changePasswordCurrent.setText("Secret-2024")
        binding.changePasswordNew.setText("new-secret2")
        binding.changePasswordConfirmation.setText("new-secret2")
        binding.btnResetPasswordConfirm.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.passwordChangedEvent.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(viewModel.passwordChangedEvent.value)

        assertTrue(runBlocking { repository.login("jane.doe@example.org", "Secret-2024", null) } is Result.Error)
        assertEquals(Result.Success(Unit), runBlocking { repository.login("jane.doe@example.org", "new-secret2", null) })
    }
}
