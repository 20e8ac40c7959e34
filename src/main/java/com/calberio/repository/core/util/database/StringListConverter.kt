package com.calberio.repository.core.util.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Keeps a list of strings in one text column, as a JSON array. */
class StringListConverter {

    @TypeConverter
    fun toString(list: List<String>): String = Gson().toJson(list)

    @TypeConverter
    fun toList(value: String?): List<String> =
        value?.let { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }.orEmpty()
}
