package com.`is`.android.views.welcome

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that shows the register and login buttons. */
class RegisterLoginButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
