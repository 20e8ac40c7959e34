/*
 * Supplies Flipper helper objects through getters, each read building a fresh instance, so two
 * reads of the same property never return the same object.
 */
package com.calberio.flipper

import android.content.Context
import kotlinx.coroutines.CoroutineScope

object FlipperInitializer {
    val httpLogger get() = FlipperOkHttpLoggerInterceptor(null)
    val sdkTagReporter get() = SDKTagReporterFlipperPlugin()
    val navigationTransmitter get() = NavigationFlipperTransmitter()
    val modesDrawableRenderer get() = ModesDrawableRendererPlugin()

    fun instantiate(applicationContext: Context, scope: CoroutineScope, builder: FlipperPluginInitializerBuilder.() -> Unit) = Unit
}
