package com.`is`.android.views.roadmapv2.timeline

/**
 * The state of the timeline's items that outlives their view holders, such as whether a step's
 * stops are expanded: a value per item position and key.
 */
class TimelineStates {
    private val booleans = HashMap<Pair<Int, String>, Boolean>()

    fun getStateBoolean(position: Int, key: String, default: Boolean): Boolean =
        booleans[position to key] ?: default

    fun setStateBoolean(position: Int, key: String, value: Boolean) {
        booleans[position to key] = value
    }

    /** Turns the state over ([default] when it was never set) and returns the new value. */
    fun toggleStateBoolean(position: Int, key: String, default: Boolean): Boolean =
        (!getStateBoolean(position, key, default)).also { booleans[position to key] = it }

    fun clear() = booleans.clear()
}
