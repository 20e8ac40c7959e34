package com.is.android.domain.trip.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The journeys a trip search found, as the road map receives them. Handed between screens as a
 * parcel that carries its JSON.
 */
public class JourneysReponse implements Parcelable {
    @SerializedName(value = "journeysId", alternate = {"id"})
    private String journeysId;
    @SerializedName("journeys")
    private List<Journey> journeys;
    @SerializedName("journeycount")
    private Long journeycount;
    @SerializedName("journeyType")
    private int journeyType = JourneyType.TRANSPORT;
    @SerializedName("from")
    private JourneyStop from;
    @SerializedName("to")
    private JourneyStop to;
    @SerializedName("errormessagefr")
    private String errormessagefr;
    @SerializedName("errorcode")
    private String errorcode;
    @SerializedName("groups")
    private List<Group> groups;
    @SerializedName("errors")
    private List<Error> errors;

    public JourneysReponse() {
    }

    /** The search's id: its own, or that of the first group of results. */
    public String getJourneysId() {
        if (journeysId == null && groups != null) {
            for (Group group : groups) {
                if (group.results != null && group.results.id != null) return group.results.id;
            }
        }
        return journeysId;
    }

    /** The journeys: the list given, or those of every group of results in order. */
    public List<Journey> getJourneys() {
        if (journeys == null && groups != null) {
            List<Journey> all = new java.util.ArrayList<>();
            for (Group group : groups) {
                if (group.results != null && group.results.journeys != null) all.addAll(group.results.journeys);
            }
            journeys = all;
        }
        return journeys == null ? Collections.<Journey>emptyList() : journeys;
    }

    public void setJourneys(List<Journey> journeys) { this.journeys = journeys; }

    /** The number of journeys, that of the list when the server gives none. */
    public long getJourneycount() { return journeycount != null ? journeycount : getJourneys().size(); }

    public int getJourneyType() { return journeyType; }

    public void setJourneyType(int journeyType) { this.journeyType = journeyType; }

    /** Where the search starts: the first journey's origin when the server gives none. */
    public JourneyStop getFrom() {
        if (from == null && !getJourneys().isEmpty() && getJourneys().get(0) != null) return getJourneys().get(0).getFrom();
        return from;
    }

    /** Where the search ends: the first journey's destination when the server gives none. */
    public JourneyStop getTo() {
        if (to == null && !getJourneys().isEmpty() && getJourneys().get(0) != null) return getJourneys().get(0).getTo();
        return to;
    }

    /** The error to show: the one given, or the message of the first error. */
    public String getErrormessagefr() {
        if (errormessagefr == null && errors != null && !errors.isEmpty()) return errors.get(0).message;
        return errormessagefr;
    }

    /** Valid when it holds a journey and no error. */
    public boolean isValid() {
        return errorcode == null && (errors == null || errors.isEmpty()) && getJourneycount() > 0 && !getJourneys().isEmpty();
    }

    /** The journeys of one kind (public transport, bike…) as the server groups them. */
    private static class Group {
        @SerializedName("group")
        private String group;
        @SerializedName("results")
        private Results results;
    }

    private static class Results {
        @SerializedName("id")
        private String id;
        @SerializedName("journeys")
        private List<Journey> journeys;
    }

    /** Why the server found no journey. */
    private static class Error {
        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<JourneysReponse> CREATOR = new Creator<JourneysReponse>() {
        @Override
        public JourneysReponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), JourneysReponse.class);
        }

        @Override
        public JourneysReponse[] newArray(int size) { return new JourneysReponse[size]; }
    };
}
