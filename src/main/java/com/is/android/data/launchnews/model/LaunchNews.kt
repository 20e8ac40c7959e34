package com.`is`.android.data.launchnews.model

/**
 * A news that the app shows full screen once, when it starts: its picture, how long it stays
 * (seconds) and an optional link to more information.
 */
data class LaunchNews(
    val id: String,
    val picture: String? = null,
    val displayTime: Int = DEFAULT_DISPLAY_TIME,
    val moreInfoLink: Link? = null
) {
    data class Link(val url: String? = null)

    companion object {
        const val DEFAULT_DISPLAY_TIME = 5
    }
}
