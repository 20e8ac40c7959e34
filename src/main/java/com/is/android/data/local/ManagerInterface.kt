package com.`is`.android.data.local

/** Told when a legacy data manager has loaded its data from the server, or failed to. */
interface ManagerInterface {
    fun onManagerLoaded(manager: String)
    fun onManagerFailed(manager: String, error: Throwable)
}
