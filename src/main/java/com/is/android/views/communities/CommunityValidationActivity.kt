package com.`is`.android.views.communities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.CommunityValidationActivityBinding
import com.`is`.android.domain.user.User
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Joins a closed community: the user gives what its membership rule asks for (extra
 * "member_ship_rule"), which the server checks; a join ends with result [RESULT_VALIDATED].
 */
class CommunityValidationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommunityValidationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val id = intent.getStringExtra("community_id") ?: return finish()
        binding.toolbar.title = intent.getStringExtra("community_name")
        val value = EditText(this).apply { hint = intent.getStringExtra("member_ship_rule") }
        val submit = Button(this).apply { setText(R.string.community_validation_submit) }
        binding.frameContainer.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(value)
            addView(submit)
        })
        binding.ignoreButton.setOnClickListener { finish() }
        submit.setOnClickListener { join(id, value.text.toString().trim()) }
    }

    private fun join(id: String, value: String) {
        Contents.get().userService.joinCommunity(id, value).enqueue(object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                if (response.isSuccessful) {
                    setResult(RESULT_VALIDATED)
                    finish()
                } else {
                    Toast.makeText(this@CommunityValidationActivity, R.string.community_validation_refused, Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<User>, t: Throwable) {
                Toast.makeText(this@CommunityValidationActivity, R.string.error_connection, Toast.LENGTH_LONG).show()
            }
        })
    }

    companion object {
        /** The result code that CommunitiesFragment reads as a validated membership. */
        const val RESULT_VALIDATED = 302
    }
}
