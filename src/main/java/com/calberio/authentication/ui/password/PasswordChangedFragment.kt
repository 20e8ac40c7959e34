/*
 * Builds its view in code, with no layout file: a vertical, centred column with the confirmation
 * text above an OK button, whose click pops two screens off the navigation stack at once.
 */
package com.calberio.authentication.ui.password

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calberio.authentication.R
import com.ncapdevi.fragnav.NavigationFragment

/** Says that the password is changed; its button goes back to the screen before the reset. */
class PasswordChangedFragment : NavigationFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { setText(R.string.reset_password_changed) })
            addView(Button(context).apply {
                setText(R.string.ok)
                // Pops two fragments, so this screen and the reset screen under it close together,
                // landing on the screen before the reset.
                setOnClickListener { findNavController().popFragments(2) }
            })
        }
}
