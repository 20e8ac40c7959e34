package com.calberio.feature.interop.maas

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ncapdevi.fragnav.NavController

/**
 * Opens the MaaS screen that an intent names (MAAS_EXTRA_ACTION_NAME), handed in by the build
 * that carries the MaaS feature: the main screen looks it up with getOrNull.
 */
interface RedirectToMaas {
    operator fun invoke(intent: Intent, activity: FragmentActivity, navController: NavController)
}
