/*
 * Holds an optional web URL and an optional app URL, both null by default.
 */
package com.`is`.android.views.menu.data.model

data class OverrideType(val webUrl: String? = null, val appUrl: String? = null)
