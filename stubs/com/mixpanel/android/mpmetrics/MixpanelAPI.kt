// Stand-in for the Mixpanel Android SDK (an analytics service, not served and not rebuilt): one
// instance a project token, which keeps the user it identifies, the events it tracks and the user
// properties it is given, with no server to send them to.
package com.mixpanel.android.mpmetrics

import android.content.Context
import org.json.JSONObject

class MixpanelAPI private constructor(val token: String) {

    /** The events tracked, each as its name and properties, in the order tracked. */
    val trackedEvents = mutableListOf<Pair<String, JSONObject>>()

    var distinctId: String? = null
        private set

    private val people = People()

    fun track(eventName: String, properties: JSONObject) {
        synchronized(trackedEvents) { trackedEvents += eventName to properties }
    }

    fun identify(distinctId: String) {
        this.distinctId = distinctId
    }

    fun getPeople(): People = people

    /** The identified user's properties. */
    class People {
        val properties = JSONObject()

        fun set(values: JSONObject) {
            values.keys().forEach { properties.put(it, values.get(it)) }
        }
    }

    companion object {
        private val instances = mutableMapOf<String, MixpanelAPI>()

        @JvmStatic
        fun getInstance(context: Context, token: String): MixpanelAPI =
            synchronized(instances) { instances.getOrPut(token) { MixpanelAPI(token) } }
    }
}
