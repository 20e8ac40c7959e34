package com.calberio.authentication.ui.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.calberio.authentication.R
import com.google.android.material.textfield.TextInputLayout

/** The binding adapters of the authentication layouts. */
object AuthenticationBindingAdaptor {

    /** Shows the form's error under it, or hides the text when there is none. */
    @JvmStatic
    fun setInputMode(view: TextView, error: AuthenticationError?) {
        if (error == null) {
            view.text = null
            view.visibility = View.GONE
        } else {
            view.text = error.getMessage(view.context)
            view.visibility = View.VISIBLE
        }
    }

    /** A field's error, given as a string resource; 0 clears it. */
    @JvmStatic
    fun setErrorMessage(view: TextInputLayout, error: Int) {
        view.error = if (error == 0) null else view.context.getString(error)
    }

    @JvmStatic
    fun setHint(view: TextInputLayout, hint: Int) {
        if (hint != 0) view.hint = view.context.getString(hint)
    }

    @JvmStatic
    fun setUserImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().placeholder(R.drawable.select_user_photo).into(view)
    }
}
