/*
 * Passes a User between screens as Gson JSON in an intent extra: createIntent writes it under
 * EXTRA_USER, and onCreate reads it back to fill the toolbar.
 */
package com.`is`.android.views.user.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.`is`.android.R
import com.`is`.android.databinding.UserPublicProfileActivityBinding
import com.`is`.android.domain.user.User
import com.google.gson.Gson
import java.text.DecimalFormat

/** Another ride-sharing user's public profile: the alias and the rating that the other users gave. */
class UserPublicProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UserPublicProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val user = Gson().fromJson(intent.getStringExtra(EXTRA_USER), User::class.java)
        binding.toolbar.title = user.alias
        // There is no subtitle without a rating or when noRate() holds; otherwise the rate gets
        // one decimal in the device locale, so 3.86 shows as 3.9.
        binding.toolbar.subtitle = user.ratingUser?.takeUnless { it.noRate() }?.let { getString(R.string.user_public_profile_rating, DecimalFormat("0.0").format(it.rate)) }
    }

    companion object {
        /**
         * The key shared by createIntent and onCreate.
         */
        private const val EXTRA_USER = "intent_user"

        @JvmStatic
        fun createIntent(activity: Activity, user: User): Intent =
            Intent(activity, UserPublicProfileActivity::class.java).putExtra(EXTRA_USER, Gson().toJson(user))
    }
}
