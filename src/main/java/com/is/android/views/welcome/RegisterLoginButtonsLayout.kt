package com.`is`.android.views.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.`is`.android.databinding.RegisterLoginButtonLayoutBinding

/** The view that shows the register and login buttons (and the skip button), which the sign-in screen looks up. */
class RegisterLoginButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        RegisterLoginButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
