package com.calberio.feature.interop.nfc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * The NFC ticketing feature, handed in by the build that carries it (the main screen looks it
 * up with injectOrNull): it reads the tags that reach the activity while it is in front.
 */
interface NfcFeature {
    fun initAdapter(context: Context)

    fun enableTagDiscover(activity: Activity)

    fun disableTagDiscover(activity: Activity)

    fun listenTag(intent: Intent?, currentFragment: Fragment?)
}
