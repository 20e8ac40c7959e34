package com.is.android.views.roadmapv2.timeline;

import com.calberio.sdktagmanager.tags.BaseTag;
import com.is.android.domain.network.location.line.Line;
import com.is.android.domain.network.location.stop.Stop;
import com.is.android.domain.network.location.stop.StopPoint;
import com.is.android.domain.trip.results.step.PrivateBikeStep;
import com.is.android.domain.trip.results.step.Step;
import com.is.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface;

import java.util.List;

/** What the road map's timeline asks of its screen when the user acts on a step or the journey. */
public interface RoadmapV2TimelineListener {
    void selectPreviousJourney();

    void selectNextJourney();

    void seeStepOnMap(Step step);

    void scrollTimelineToSeeAdapterPos(int adapterPos);

    void pickBikeParkAlternatives(PrivateBikeStep currentBikeStep);

    void pickStandAlternatives(TimelineStandInterface currentStand);

    void changeStand(TimelineStandInterface timelineStandInterface, boolean newRoute);

    void evictLine(Line line);

    void evictPoint(Stop stop);

    void avoidDisruption();

    void showNextDepartures(Line line, String departureStopAreaId, String departureStopAreaName,
                            Double departureStopAreaLat, Double departureStopAreaLon,
                            String toStopAreaId, String toStopAreaName);

    void showNextDepartures(Line line, StopPoint stopPoint, String direction);

    void editTrip();

    void createUserJourney();

    /** The tags that describe the journey shown, null while none is. */
    List<BaseTag> getJourneyMetaData();

    void redirectToCreateAd();
}
