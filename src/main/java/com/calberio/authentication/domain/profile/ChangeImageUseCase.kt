/*
 * Compresses the bitmap to JPEG in memory and uploads the bytes through UserRepository as an
 * image/jpeg request body, returning its Result.
 */
package com.calberio.authentication.domain.profile

import android.graphics.Bitmap
import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

/** Sends a new profile picture, as a JPEG of the given quality. */
class ChangeImageUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(image: Bitmap, quality: Int): Result<Unit> {
        val bytes = ByteArrayOutputStream().use {
            // quality uses Bitmap.compress's 0 to 100 scale; the whole image is held in memory as
            // one byte array.
            image.compress(Bitmap.CompressFormat.JPEG, quality, it)
            it.toByteArray()
        }
        return userRepository.updateImage(bytes.toRequestBody("image/jpeg".toMediaType()))
    }
}
