package com.is.android.domain.trip.results.step;

import android.graphics.Color;

import com.is.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface;

import java.util.Collections;
import java.util.List;

/** The stand of a step that takes or leaves a vehicle, made from the step's own figures. */
public class StepStand implements TimelineStandInterface, java.io.Serializable {
    private final String title;
    private final String type;
    private final int count;
    private final boolean realTime;
    private final String countDescription;
    private final String priceInfo;

    public StepStand(String title, String type, int count, boolean realTime, String countDescription, String priceInfo) {
        this.title = title;
        this.type = type;
        this.count = count;
        this.realTime = realTime;
        this.countDescription = countDescription;
        this.priceInfo = priceInfo;
    }

    @Override public String getTitle() { return title; }

    @Override public String getType() { return type; }

    @Override public boolean isAvailabilityRealTime() { return realTime; }

    /** Red when nothing is left, green otherwise. */
    @Override public int getStatusColor() { return count == 0 ? Color.rgb(0xD3, 0x2F, 0x2F) : Color.rgb(0x38, 0x8E, 0x3C); }

    @Override public int getCount() { return count; }

    @Override public String getCountDescription() { return countDescription; }

    @Override public String getLastUpdatedDisponibilityText() { return null; }

    @Override public boolean isChanceInfoAvailable() { return false; }

    @Override public String getChanceValue() { return null; }

    @Override public String getChanceDescription() { return null; }

    @Override public String getDatePredictionText() { return null; }

    @Override public String getBookingUrl() { return null; }

    @Override public String getPriceInfo() { return priceInfo; }

    @Override public List<TimelineStandInterface> getStandAlternatives() { return Collections.emptyList(); }
}
