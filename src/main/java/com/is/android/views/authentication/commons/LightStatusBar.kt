package com.`is`.android.views.authentication.commons

import android.app.Activity
import android.view.View

/** Dark status bar icons, for the sign-in screens' light background. */
fun Activity.setLightStatusBar() {
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/** Light status bar icons again; the other visibility flags stay. */
fun Activity.clearLightStatusBar() {
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}
