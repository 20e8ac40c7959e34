/*
 * Collects, for one SDKTagManager.track call, which SDKs should get an event and with what data,
 * then sends it. Each DSL method creates one per-SDK sub-builder from the current event name and
 * tags list, and a later call for the same SDK replaces the earlier builder. executeTracking then
 * runs each sub-builder against its delegate and mirrors what was sent to the Flipper plugin.
 * Sub-builders keep the tags list as it is when they are made, so tags must be set before xiti,
 * mixpanel or bi is called.
 */
package com.calberio.sdktagmanager

import com.calberio.flipper.SDKTagReporterFlipperPlugin
import com.calberio.sdktagmanager.events.MixpanelEvents
import com.calberio.sdktagmanager.tags.BaseTag
import com.calberio.sdktagmanager.tags.ISTag
import com.calberio.sdktagmanager.trackbuilder.BITrackBuilder
import com.calberio.sdktagmanager.trackbuilder.MixpanelTrackBuilder
import com.calberio.sdktagmanager.trackbuilder.XitiTrackBuilder

class TrackBuilder(
    var event: String,
) {

    private var _xiti: XitiTrackBuilder? = null

    private var _mixpanel: MixpanelTrackBuilder? = null

    private var _bi: BITrackBuilder? = null

    var tags: List<ISTag<*>> = listOf()

    fun xiti(block: XitiTrackBuilder.() -> Unit) {
        xiti(event, block)
    }

    fun xiti(
        eventName: String,
        block: XitiTrackBuilder.() -> Unit = {}
    ) {
        _xiti = XitiTrackBuilder(
            eventName,
            tags,
        ).apply(block)
    }

    fun mixpanel(
        eventName: String,
        block: MixpanelTrackBuilder.() -> Unit = {}
    ) {
        _mixpanel = MixpanelTrackBuilder(
            eventName,
            tags,
        ).apply(block)
    }

    fun mixpanel(block: MixpanelTrackBuilder.() -> Unit) {
        mixpanel(event, block)
    }

    fun mixpanel(event: MixpanelEvents, block: MixpanelTrackBuilder.() -> Unit = {}) {
        mixpanel(event.value, block)
    }

    /** A Xiti page view of this event, filed under the three chapters, with the profile and screen name as tags. */
    fun page(profil: Int, chapter1: String, chapter2: String, chapter3: String, screenname: String) {
        // Appends rather than replaces, so tags set earlier are kept; this new list is the one the
        // xiti builder below receives.
        tags = tags + listOf(BaseTag("profil", profil.toString()), BaseTag("screenname", screenname))
        xiti {
            type = "page"
            this.chapter1 = chapter1
            this.chapter2 = chapter2
            this.chapter3 = chapter3
        }
    }

    /** The configuration and document type of the Xiti page view that [page] made, as its tags. */
    fun conf(configId: Long, docType: String) {
        tags = tags + listOf(BaseTag("configId", configId.toString()), BaseTag("docType", docType))
        // The existing builder still holds the tags list from before this call, so it is rebuilt
        // with the extended list, copying type, chapters and ticketing. If page was not called
        // first, _xiti stays null and only the tags change.
        _xiti = _xiti?.let { page ->
            XitiTrackBuilder(page.event, tags).also {
                it.type = page.type
                it.chapter1 = page.chapter1
                it.chapter2 = page.chapter2
                it.chapter3 = page.chapter3
                it.ticketing = page.ticketing
            }
        }
    }

    fun bi(block: BITrackBuilder.() -> Unit) {
        _bi = BITrackBuilder(event, tags).apply(block)
    }

    internal fun executeTracking(
        xiti: SDKTagDelegate?,
        xitiTicketing: SDKTagDelegate?,
        mixPanelDelegate: SDKTagDelegate?,
        biDelegate: SDKTagDelegate?,
        flipperPlugin: SDKTagReporterFlipperPlugin?
    ) {
        // Xiti tracking runs only when the Xiti delegate is present; the ticketing delegate is
        // passed along and may be null.
        xiti?.apply {
            _xiti?.executeTracking(xiti, xitiTicketing)
            // Flipper is notified only when both the delegate and this builder exist. In the
            // payload, a tag keyed chapter1, chapter2 or chapter3 overrides the chapter value,
            // because the tags are added second.
            _xiti?.let { builder ->
                flipperPlugin?.notify(
                    "xiti",
                    builder.run {
                        // The Flipper label is the chapters and event joined by colons, with
                        // missing chapters as empty: chapters "a", "b", null and event "e" give
                        // "a:b::e".
                        listOfNotNull(
                            chapter1.orEmpty(),
                            chapter2.orEmpty(),
                            chapter3.orEmpty(),
                            event
                        ).joinToString(":")
                    },
                    with(builder) {
                        // Chapters + tags
                        mapOf(
                            "chapter1" to chapter1,
                            "chapter2" to chapter2,
                            "chapter3" to chapter3
                        ) + builder.tags.orEmpty()
                            .map { it.key to it.value }.toMap()
                    }
                )
            }
        }

        mixPanelDelegate?.apply {
            // Inside apply, this is the Mixpanel delegate; its current user properties are
            // attached to the Flipper payload under user_properties.
            _mixpanel?.executeTracking(this)
            _mixpanel?.let { builder ->
                flipperPlugin?.notify(
                    "mixpanel",
                    builder.event.orEmpty(),
                    with(builder) {
                        // Extras + user properties
                        builder.extras.orEmpty().map { it.key to it.value }.toMap()
                            .plus("user_properties" to mixPanelDelegate.getUserProperties())
                    }
                )
            }
        }

        biDelegate?.apply {
            _bi?.executeTracking(this)

            _bi?.let { builder ->
                flipperPlugin?.notify(
                    "bi",
                    builder.event.orEmpty(),
                    with(builder) {
                        builder.tags.orEmpty().map { it.key to it.value }.toMap().plus(
                            "user_properties" to biDelegate.getUserProperties()
                        )
                    }
                )
            }
        }
    }
}
