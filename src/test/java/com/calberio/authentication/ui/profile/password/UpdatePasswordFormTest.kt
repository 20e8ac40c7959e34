package com.calberio.authentication.ui.profile.password

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.calberio.authentication.databinding.AuthenticationChangePasswordFragmentBinding
import com.calberio.sdk.feature.auth.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The change-password screen's form, as its layout binds it: a form that is not filled in as the
 * rules say shows its errors under the fields and sends nothing to the server.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePasswordFormTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val calls = mutableListOf<String>()

    /** A repository that records each call: none is expected here. */
    private val repository = Proxy.newProxyInstance(
        UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)
    ) { _, method, _ -> calls.add(method.name); null } as UserRepository

    private fun screen(current: String, new: String, confirmation: String): AuthenticationChangePasswordFragmentBinding {
        val binding = AuthenticationChangePasswordFragmentBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = UpdatePasswordViewModel(repository)
        binding.executePendingBindings()
        binding.changePasswordCurrent.setText(current)
        binding.changePasswordNew.setText(new)
        binding.changePasswordConfirmation.setText(confirmation)
        binding.btnResetPasswordConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return binding
    }

    @Test
    fun aConfirmationThatDiffersIsRefused() {
        val binding = screen("old-secret1", "new-secret2", "new-secret3")

        assertEquals("The passwords do not match", binding.stifResetConfirmPassword.error)
        assertNull(binding.stifResetNewPassword.error)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun emptyAndWeakFieldsAreRefused() {
        val binding = screen("", "short", "short")

        assertEquals("This field is required", binding.stifResetCurrentPassword.error)
        assertEquals("At least 8 characters, with a letter and a digit", binding.stifResetNewPassword.error)
        assertTrue(calls.isEmpty())
    }
}
