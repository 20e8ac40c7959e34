package com.is.android.views.roadmapv2.timeline.view.steps.stand;

import java.util.List;

/**
 * A place where a vehicle is taken or left (a bike-sharing station, a car park, a free-floating
 * vehicle), as the stand block of a timeline step shows it: its free places or vehicles now, the
 * chance to find one on arrival, its price and the other stands the user may pick instead (none of
 * the details when a stand tells none).
 */
public interface TimelineStandInterface {
    String getTitle();

    String getType();

    boolean isAvailabilityRealTime();

    int getStatusColor();

    /** The vehicles or places available, -1 when unknown. */
    int getCount();

    default String getCountDescription() { return null; }

    default String getLastUpdatedDisponibilityText() { return null; }

    default boolean isChanceInfoAvailable() { return false; }

    default String getChanceValue() { return null; }

    default String getChanceDescription() { return null; }

    default String getDatePredictionText() { return null; }

    default String getBookingUrl() { return null; }

    default String getPriceInfo() { return null; }

    List<TimelineStandInterface> getStandAlternatives();
}
