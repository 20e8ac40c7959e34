package com.calberio.bicollector.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The events tracked and not sent yet, oldest first, kept on the device (in the app's private
 * preferences) until the BI server has them.
 */
class BITagStore(context: Context) {

    private val prefs = context.getSharedPreferences("bi_collector", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val type = object : TypeToken<List<BIEventRecord>>() {}.type

    @Synchronized
    fun add(record: BIEventRecord) {
        write(read() + record)
    }

    /** The [count] oldest events. */
    @Synchronized
    fun oldest(count: Int): List<BIEventRecord> = read().take(count)

    @Synchronized
    fun remove(ids: Collection<String>) {
        write(read().filterNot { it.id in ids })
    }

    private fun read(): List<BIEventRecord> =
        prefs.getString(KEY_EVENTS, null)?.let { gson.fromJson<List<BIEventRecord>>(it, type) }.orEmpty()

    private fun write(records: List<BIEventRecord>) {
        prefs.edit().putString(KEY_EVENTS, gson.toJson(records)).apply()
    }

    private companion object {
        const val KEY_EVENTS = "events"
    }
}
