package com.`is`.android.views.user.profile.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view that shows the photo of the user, in a circle. */
class UserPhotoCircleFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
