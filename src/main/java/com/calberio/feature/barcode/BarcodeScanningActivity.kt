package com.calberio.feature.barcode

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calberio.core.feature.qrcode.QrCode
import com.calberio.device.Camera
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.`is`.android.R

/**
 * The scanning screen that [QrCode.QR_CODE_ACTIVITY] names: it shows what the camera sees and looks
 * for a code in it, until it reads one, whose text it gives back to its caller
 * ([QrCode.ACTIVITY_RESULT_OBJECT]), or the user goes back.
 */
class BarcodeScanningActivity : AppCompatActivity() {

    private lateinit var preview: ImageView
    private val handler = Handler(Looper.getMainLooper())
    private val scan = Runnable { scan() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preview = ImageView(this)
        val title = TextView(this).apply {
            text = intent.getStringExtra(QrCode.BARCODE_TITLE) ?: getString(R.string.barcode_scan_title)
            textSize = 20f
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(preview, MATCH_PARENT, MATCH_PARENT)
        })
    }

    override fun onResume() {
        super.onResume()
        handler.post(scan)
    }

    override fun onPause() {
        handler.removeCallbacks(scan)
        super.onPause()
    }

    private fun scan() {
        val picture = Camera.takePicture()
        preview.setImageBitmap(picture)
        val code = picture?.let(::read) ?: return run { handler.postDelayed(scan, NEXT_PICTURE_MS) }
        setResult(RESULT_OK, Intent().putExtra(QrCode.ACTIVITY_RESULT_OBJECT, code))
        finish()
    }

    /** The text of the code that [picture] shows, or null when it shows none that can be read. */
    private fun read(picture: Bitmap): String? {
        val pixels = IntArray(picture.width * picture.height)
        picture.getPixels(pixels, 0, picture.width, 0, 0, picture.width, picture.height)
        val source = RGBLuminanceSource(picture.width, picture.height, pixels)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        }
    }

    private companion object {
        const val NEXT_PICTURE_MS = 500L
    }
}
