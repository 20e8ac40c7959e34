package com.is.android.views.roadmapv2.timeline.view.steps.stand;

import java.util.List;

/**
 * A place where a vehicle is taken or left (a bike-sharing station, a car park, a free-floating
 * vehicle), as the stand block of a timeline step shows it: its free places or vehicles now, the
 * chance to find one on arrival, its price and the other stands the user may pick instead.
 */
public interface TimelineStandInterface {
    String getTitle();

    String getType();

    boolean isAvailabilityRealTime();

    int getStatusColor();

    /** The vehicles or places available, -1 when unknown. */
    int getCount();

    String getCountDescription();

    String getLastUpdatedDisponibilityText();

    boolean isChanceInfoAvailable();

    String getChanceValue();

    String getChanceDescription();

    String getDatePredictionText();

    String getBookingUrl();

    String getPriceInfo();

    List<TimelineStandInterface> getStandAlternatives();
}
