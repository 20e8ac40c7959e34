package com.calberio.authentication.webservice.data.request

import com.calberio.model.authentication.data.user.TransitPassesItinerary
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The user's transit passes as a JSON array body. */
fun Set<TransitPassesItinerary>.toRequestBody(): RequestBody =
    Gson().toJson(toList()).toRequestBody("application/json; charset=utf-8".toMediaType())
