package com.`is`.android.views.user.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that shows the preferences of the user. */
class UserPreferencesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
