package com.is.android.views.roadmapv2.timeline;

import com.is.android.domain.trip.results.JourneyStop;

/** What a timeline step's header shows: when and where the step starts. */
public interface TimelineStepInterface {
    String getDepartureHour();

    JourneyStop getFrom();
}
