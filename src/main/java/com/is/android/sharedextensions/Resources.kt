/*
 * Adds Resources extensions that read booleans, integers, strings, drawables, arrays and plurals,
 * returning a caller-supplied default when the id is missing. It also builds a ColorStateList from
 * state/color pairs and parses a JSON asset with Gson. Each tryGet function routes its lookup
 * through tryGetResources, and tryGetDrawableArray resolves every typed-array entry through
 * tryGetDrawable.
 */
package com.`is`.android.sharedextensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import com.google.gson.Gson
import com.calberio.log.Timber

import java.nio.charset.Charset

fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList {
    // Unzip keeps the pairs aligned, so states[i] goes with colors[i]; for example, (pressed to
    // red, intArrayOf() to blue) gives two states and two colors, and pair order decides which
    // state set matches first.
    val (states: List<IntArray>, colors: List<Int>) = mapping.unzip()
    return ColorStateList(
        states.toTypedArray(),
        colors.toIntArray()
    )
}

fun Resources.tryGetBoolean(@BoolRes resourceId: Int, default: Boolean) = tryGetResources(default) { getBoolean(resourceId) }
fun Resources.tryGetInteger(@IntegerRes resourceId: Int, default: Int) = tryGetResources(default) { getInteger(resourceId) }
/**
 * The value is read as an Int and then widened, so it can never exceed the Int range.
 */
fun Resources.tryGetLong(@IntegerRes resourceId: Int, default: Long) = tryGetResources(default) { getInteger(resourceId).toLong() }
fun Resources.tryGetString(@StringRes resourceId: Int, default: String) = tryGetResources(default) { getString(resourceId) }
fun Resources.tryGetDrawable(@DrawableRes resourceId: Int, default: Drawable?) = tryGetResources(default) { getDrawable(resourceId) }
fun Resources.tryGetStringArray(@ArrayRes resourceId: Int, default: Array<String> = emptyArray()) = tryGetResources(default) { getStringArray(resourceId) }
fun Resources.tryGetDrawableArray(@ArrayRes resourceId: Int, default: Array<Drawable?> = emptyArray()): Array<Drawable?> {
    // A missing array returns the default before any array is allocated.
    val typedArray = tryGetResources<TypedArray?>(null) { obtainTypedArray(resourceId) } ?: return default
    val length = typedArray.length()
    val list: Array<Drawable?> = arrayOfNulls(length)
    repeat(length) {
        // An entry that is not a drawable reference gives id 0, which is not found, so that index
        // stays null and the result keeps the array's length.
        list[it] = tryGetDrawable(typedArray.getResourceId(it, 0), null)
    }
    // The typed array must not be used after it is recycled.
    typedArray.recycle()
    return list
}
fun Resources.tryGetQuantityString(@PluralsRes resourceId: Int, quantity: Int, formatArgs: Any, default: String) = tryGetResources(default) { this.getQuantityString(resourceId, quantity, formatArgs) }

private fun <T> tryGetResources(default: T, getResource: () -> T): T {
    var result = default
    // Only NotFoundException is caught; in that case result keeps the default, and any other
    // exception propagates.
    try { result = getResource.invoke() } catch (e: Resources.NotFoundException) { }
    return result
}

/**
 * Get json file from assets
 * @param directory directory in assets
 * @param jsonFileName name of the json file (with extension)
 * @return parsed json object of the requested type or null if something went wrong
 */
inline fun <reified Type> Resources.getJsonAsset(directory: String, jsonFileName: String): Type? {
    return try {
        // Check if asset is available
        val isJsonFileAvailable = assets.list(directory)?.contains(jsonFileName) == true
        if (!isJsonFileAvailable) {
            Timber.i("Could not load json asset $directory/$jsonFileName: not in folder.")
            return null
        }

        // Read the json file and parse it
        assets.open("$directory/$jsonFileName").use {
            val buffer = ByteArray(it.available())
            val length = it.read(buffer)
            // A file that reads zero bytes takes the else branch and returns null.
            if (length > 0) {
                val json = String(buffer, Charset.forName("UTF-8"))
                // Because the function is inline with a reified Type, Gson receives the runtime
                // class here.
                Gson().fromJson(json, Type::class.java)
            } else {
                Timber.i("Could not load json assets $directory/$jsonFileName: couldn't read.")
                null
            }
        }
    } catch (t: Throwable) {
        // Any read or parse error is logged as a warning and turned into null.
        Timber.w(t)
        null
    }
}
