package com.calberio.sdk.data.commons

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The Gson that reads and writes the web services' JSON: absent fields keep their defaults. */
fun createJsonConverterFactory(): Gson = GsonBuilder().create()
