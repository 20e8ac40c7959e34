package com.`is`.android.views.rocket.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.calberio.navigation.bottomsheet.BottomSheetFlowListener
import com.`is`.android.R

/** Dark status bar icons, for the hub's light background. */
internal fun Activity.setLightStatusBar() {
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/** Back to the activity's own status bar (light icons or not, as the theme's flag says). */
internal fun Activity.restoreStatusBarColor() {
    if (resources.getBoolean(R.bool.has_light_status_bar)) {
        setLightStatusBar()
    } else {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/** The bottom sheet flows of the activity this screen is in (the main screen). */
internal fun Fragment.findBottomSheetFlowController(): BottomSheetFlowListener =
    requireActivity() as BottomSheetFlowListener
