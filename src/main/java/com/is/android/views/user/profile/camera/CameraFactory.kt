package com.`is`.android.views.user.profile.camera

import android.content.Context
import android.hardware.Camera

/** The device's cameras, through the platform's camera API. */
@Suppress("DEPRECATION")
object CameraFactory {

    @JvmStatic
    fun provideCameraSupport(context: Context): CameraSupport = CameraSupport()

    /** One camera of the device, once opened by its id. */
    class CameraSupport {
        private var camera: Camera? = null

        fun open(cameraId: Int): CameraSupport = apply { camera = Camera.open(cameraId) }

        fun getOldCameraInstance(): Camera? = camera
    }
}
