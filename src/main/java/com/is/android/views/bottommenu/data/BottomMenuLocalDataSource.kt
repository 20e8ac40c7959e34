package com.`is`.android.views.bottommenu.data

import android.content.res.Resources
import com.calberio.log.Timber
import com.google.gson.Gson
import com.`is`.android.views.bottommenu.data.model.BottomMenuItemsResponse

/** Reads the bottom bar from the json/bottom_menu.json asset; null when it is missing or unreadable. */
class BottomMenuLocalDataSource(private val resources: Resources) {

    fun getMenuItems(): BottomMenuItemsResponse? = try {
        resources.assets.open("json/bottom_menu.json").bufferedReader(Charsets.UTF_8).use { reader ->
            Gson().fromJson(reader, BottomMenuItemsResponse::class.java)
        }
    } catch (e: Exception) {
        Timber.w(e)
        null
    }
}
