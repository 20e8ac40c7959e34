package com.calberio.sdktagmanager.trackbuilder

import com.calberio.sdktagmanager.SDKTagDelegate
import com.calberio.sdktagmanager.tags.BaseTag
import com.calberio.sdktagmanager.tags.ISTag

/** A Mixpanel event: its name, the tags it was built with and its extra properties. */
class MixpanelTrackBuilder(
    val event: String?,
    val tags: List<ISTag<*>>?,
) {
    @set:JvmName("assignExtras")
    var extras: List<ISTag<*>>? = null

    fun setExtras(extras: List<ISTag<*>>?) {
        this.extras = extras
    }

    /** Adds the property [key] with [value] to the extras. */
    fun put(key: String, value: Any?) {
        extras = extras.orEmpty() + BaseTag(key, value?.toString())
    }

    internal fun executeTracking(delegate: SDKTagDelegate) {
        delegate.track(event.orEmpty(), null, tags.orEmpty() + extras.orEmpty())
    }
}

/** Collects extra properties as key to value pairs. */
class ExtrasBuilder {
    private val extras = mutableListOf<ISTag<*>>()

    fun extra(pair: Pair<String, Any?>) {
        extras += BaseTag(pair.first, pair.second?.toString())
    }

    fun build(): List<ISTag<*>> = extras.toList()
}

/** The extra properties that [block] adds, which become this event's extras. */
fun MixpanelTrackBuilder.extras(block: ExtrasBuilder.() -> Unit): List<ISTag<*>> =
    ExtrasBuilder().apply(block).build().also { extras = it }
