package com.calberio.route.ui

/** Whether the "leave later" and "arrive earlier" buttons of the results are shown. */
data class EarlierLaterVisibility(
    val showLaterButton: Boolean,
    val showEarlierButton: Boolean,
)
