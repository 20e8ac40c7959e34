/*
 * Keeps rocket items as JSON in a private app file, serialised and parsed with Gson. Until the
 * first save, reads fall back to a bundled asset, so the repository's rocket store can read data
 * before any network call succeeds.
 */
package com.calberio.repository.core.layouts.data

import android.content.Context
import com.google.gson.Gson
import com.calberio.webservice.core.data.layouts.RocketItemResponse
import java.io.FileNotFoundException
import java.nio.charset.Charset

class LayoutsLocalDataSource(private val context: Context) {

    fun getRocketItems(): RocketItemResponse? {

        // Falls back to the bundled asset when nothing has been saved yet
        val inputStream = try {
            context.openFileInput(ROCKET_FILE_NAME)
        } catch (e: FileNotFoundException) {
            try {
                context.assets.open("json/rocket.json")
            } catch (e: Exception) {
                null
            }
        }

        // available() is taken as the whole length and read in one call. An empty file or stream
        // gives null instead of a parse attempt.
        return inputStream?.use { stream ->
            val size = stream.available()
            val buffer = ByteArray(size)
            if (stream.read(buffer) > 0) {
                Gson().fromJson(String(buffer, Charset.forName("UTF-8")), RocketItemResponse::class.java)
            } else {
                null
            }
        }
    }

    fun saveRocketItems(items: RocketItemResponse) {
        val json = Gson().toJson(items)
        // MODE_PRIVATE replaces any earlier file, so later reads return this response instead of
        // the asset.
        context.openFileOutput(ROCKET_FILE_NAME, Context.MODE_PRIVATE).use {
            it.write(json.toByteArray())
        }
    }

    companion object {
        private const val ROCKET_FILE_NAME = "rocket.json"
    }
}
