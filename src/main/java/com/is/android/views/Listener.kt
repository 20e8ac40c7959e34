package com.`is`.android.views

import com.calberio.log.Timber
import com.`is`.android.data.local.ManagerInterface

/** The main screen's listener of the data managers it starts: it logs what each one loaded. */
internal class Listener : ManagerInterface {
    override fun onManagerLoaded(manager: String) {
        Timber.d("$manager loaded")
    }

    override fun onManagerFailed(manager: String, error: Throwable) {
        Timber.w(error, "$manager failed")
    }
}
