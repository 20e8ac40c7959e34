// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (firebase-perf; its traces go to
// Firebase's servers, which are not rebuilt): the call is enqueued as it is, untraced.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
