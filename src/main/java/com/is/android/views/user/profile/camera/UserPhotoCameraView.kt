/*
 * Ties a camera's preview to this view's surface: the preview starts once the surface exists,
 * restarts on each change and stops when the surface goes. The view never opens or releases the
 * camera.
 */
package com.`is`.android.views.user.profile.camera

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

/** The live preview of a camera, shown while its surface exists. */
@Suppress("DEPRECATION")
class UserPhotoCameraView(context: Context, private val camera: Camera) : SurfaceView(context), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera.setPreviewDisplay(holder)
        camera.startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // The preview stops before the display is set again for the new size.
        camera.stopPreview()
        camera.setPreviewDisplay(holder)
        camera.startPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera.stopPreview()
    }
}
