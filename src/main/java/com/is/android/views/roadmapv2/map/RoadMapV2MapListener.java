package com.is.android.views.roadmapv2.map;

/** What the road map's map asks of its screen: to show the journey before or after the one shown. */
public interface RoadMapV2MapListener {
    void selectPreviousJourney();

    void selectNextJourney();
}
