/*
 * Reads the bundled asset json/menu.json and parses it with Gson into a menu response, either as
 * MenuItemsResponse on the caller's thread or as MenuItemsResponseV2 inside Dispatchers.IO. Both
 * paths first check the json asset folder listing and read the whole file into one buffer. Every
 * failure becomes a log line plus a null result, so callers only need a null check.
 */
package com.`is`.android.views.menu.data

import android.content.res.Resources

import com.google.gson.Gson
import com.calberio.log.Timber
import com.`is`.android.views.menu.data.model.MenuItemsResponse
import com.`is`.android.views.menu.data.model.MenuItemsResponseV2

import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MenuLocalDataSource(private val resources: Resources) {

    fun getMenuItems(): MenuItemsResponse? {
        try {
            val filesInJsonFolder = resources.assets.list("json")
            // A null folder listing counts as absent, since null == true is false.
            if (filesInJsonFolder?.contains("menu.json") == true) {
                resources.assets.open("json/menu.json").use { stream ->
                    val buffer = ByteArray(stream.available())
                    if (stream.read(buffer) > 0) {
                        val json = String(buffer, Charset.forName("UTF-8"))
                        return Gson().fromJson(json, MenuItemsResponse::class.java)
                    } else {
                        Timber.i("Could not load json assets json/menu.json: couldn't read.")
                    }
                }
            } else {
                Timber.i("Could not load json asset json/menu.json: not in folder.")
            }
        } catch (e: Throwable) {
            // Catching Throwable also covers Gson parse errors and a failed open, and all of these
            // end in the null below.
            Timber.w(e)
        }
        return null
    }

    suspend fun getV2MenuItems(): MenuItemsResponseV2? = withContext(Dispatchers.IO) {
        try {
            val filesInJsonFolder = resources.assets.list("json")
            if (filesInJsonFolder?.contains("menu.json") == true) {
                resources.assets.open("json/menu.json").use { stream ->
                    val buffer = ByteArray(stream.available())
                    if (stream.read(buffer) > 0) {
                        val json = String(buffer, Charset.forName("UTF-8"))
                        return@withContext Gson().fromJson(json, MenuItemsResponseV2::class.java)
                    } else {
                        Timber.i("Could not load json assets json/menu.json: couldn't read.")
                    }
                }
            } else {
                Timber.i("Could not load json asset json/menu.json: not in folder.")
            }
        } catch (e: Throwable) {
            Timber.w(e)
        }
        return@withContext null
    }
}
