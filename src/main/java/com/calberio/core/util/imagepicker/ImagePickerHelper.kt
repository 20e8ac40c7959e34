package com.calberio.core.util.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calberio.core.R

/**
 * Lets the user take a photo or pick a picture from the gallery, through the screen that hosts
 * the helper ([ImagePickerHelperInterface] starts the picker and asks for the camera
 * permission), and reads the chosen picture as a bitmap. The helper is saved with its screen; the
 * screen is only known to the instance that the screen made, or once the screen shows it again.
 */
class ImagePickerHelper<T>(private var host: ImagePickerHelperInterface?) : Parcelable {

    /** The screen that starts the camera or the gallery and asks for permissions. */
    interface ImagePickerHelperInterface {
        fun openSourceForResult(intent: Intent, sourceType: Int)
        fun requestPermission(permission: String, sourceType: Int)
    }

    private constructor(parcel: Parcel) : this(null)

    /** Asks where the picture comes from: the camera or the gallery. */
    fun show(activity: Activity, callback: ImageOperationCallback<T>) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.pick_user_photo)
            .setItems(arrayOf<CharSequence>(activity.getString(R.string.from_camera), activity.getString(R.string.from_gallery))) { _, which ->
                if (which == 0) openCamera() else openGallery()
            }
            .setOnCancelListener { callback.onFailure(IllegalStateException("No picture source chosen")) }
            .show()
    }

    fun show(fragment: Fragment, callback: ImageOperationCallback<T>) {
        if (fragment is ImagePickerHelperInterface) host = fragment
        show(fragment.requireActivity(), callback)
    }

    /** Takes a photo, once the camera permission is granted. */
    fun openCamera() {
        val host = host ?: return
        val context = (host as? Fragment)?.context ?: host as? Context
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            host.requestPermission(Manifest.permission.CAMERA, SOURCE_CAMERA)
        } else {
            host.openSourceForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), SOURCE_CAMERA)
        }
    }

    fun openGallery() {
        host?.openSourceForResult(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
            SOURCE_GALLERY
        )
    }

    /** Opens the camera once the user granted it. */
    fun handleRequestPermissionResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == SOURCE_CAMERA && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            host?.openSourceForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), SOURCE_CAMERA)
        }
    }

    /**
     * Reads the picture that the camera ([SOURCE_CAMERA]: its photo) or the gallery
     * ([SOURCE_GALLERY]: the picked file) answered; other answers are not the helper's.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBitmapFromResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?, callback: ImageOperationCallback<T>) {
        if (requestCode != SOURCE_CAMERA && requestCode != SOURCE_GALLERY) return
        if (resultCode != Activity.RESULT_OK) return
        val bitmap: Bitmap? = try {
            when (requestCode) {
                SOURCE_CAMERA -> data?.extras?.get("data") as? Bitmap
                else -> data?.data?.let { uri ->
                    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                }
            }
        } catch (e: Exception) {
            callback.onFailure(e)
            return
        } catch (e: OutOfMemoryError) {
            callback.onFailure(IllegalStateException("Picture too large to read", e))
            return
        }
        if (bitmap != null) callback.onSuccess(bitmap as T) else callback.onFailure(IllegalStateException("No picture in the answer"))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        const val IMAGE_PICKER_HELPER = "com.calberio.core.util.ImagePickerHelper"
        const val SOURCE_CAMERA = 7301
        const val SOURCE_GALLERY = 7302

        @JvmField
        val CREATOR: Parcelable.Creator<ImagePickerHelper<*>> = object : Parcelable.Creator<ImagePickerHelper<*>> {
            override fun createFromParcel(parcel: Parcel): ImagePickerHelper<*> = ImagePickerHelper<Any>(parcel)
            override fun newArray(size: Int): Array<ImagePickerHelper<*>?> = arrayOfNulls(size)
        }
    }
}
