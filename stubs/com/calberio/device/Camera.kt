// Stand-in for the device's camera (hardware, not rebuilt): what is held before its lens is one picture, which it
// hands over each time a picture is taken.
package com.calberio.device

import android.graphics.Bitmap

object Camera {
    /** What the lens sees: the picture held before it, or nothing. */
    @Volatile
    var sees: Bitmap? = null

    /** A picture of what the lens sees now; null while it sees nothing. */
    fun takePicture(): Bitmap? = sees
}
