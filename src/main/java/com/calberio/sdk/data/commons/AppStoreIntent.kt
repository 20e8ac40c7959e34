package com.calberio.sdk.data.commons

import android.content.Intent
import android.net.Uri

/**
 * Opens the store page of the app whose package name is [appId].
 */
fun getAppStoreIntent(appId: String): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
