package com.`is`.android.views.guiding

import com.calberio.sdktagmanager.TrackBuilder
import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.trackbuilder.extras

/** The tracking of the rocket shortcut opened from the guidance: the rocket's hub, from the guided journey. */
object RocketShortcutTrackingAction : (TrackBuilder) -> Unit {
    override fun invoke(builder: TrackBuilder) {
        builder.mixpanel(Events.PLUS_MODE.value) {
            extras {
                extra(Events.CONTEXT.value to Events.GUIDING_JOURNEY.value)
            }
        }
    }
}
