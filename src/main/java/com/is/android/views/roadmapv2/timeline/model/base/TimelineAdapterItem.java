package com.is.android.views.roadmapv2.timeline.model.base;

/**
 * An item of the road map's timeline: a header, the departure, a journey's step, the arrival or a
 * footer. The timeline's adapter delegates pick their items by type.
 */
public interface TimelineAdapterItem {
}
