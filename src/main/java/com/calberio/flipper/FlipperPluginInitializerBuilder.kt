/*
 * Receiver for the configuration lambda of FlipperInitializer.instantiate, carrying the
 * application context, coroutine scope and Flipper client, with one method named per inspector or
 * plugin.
 */
package com.calberio.flipper

import android.content.Context
import com.facebook.flipper.core.FlipperClient
import kotlinx.coroutines.CoroutineScope

class FlipperPluginInitializerBuilder(
    val applicationContext: Context,
    val scope: CoroutineScope,
    val client: FlipperClient
) {
    fun install() = Unit
    fun databaseInspector() = Unit
    fun layoutInspector() = Unit
    fun networkInspector() = Unit
    fun sharedPreferencesInspector() = Unit
    fun withDefaults() = Unit
    fun sdkTagReporter() = Unit
    fun navigationInspector() = Unit
    fun modesDrawableRenderer() = Unit
}
