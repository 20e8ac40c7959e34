package com.calberio.repository.core.data.transport

import com.calberio.sdk.data.commons.createJsonConverterFactory
import com.google.gson.Gson

/** The Gson that stores the network: the same JSON form as the web service's. */
internal fun createGson(): Gson = createJsonConverterFactory()
