package com.is.android.domain.network.location;

import com.calberio.webservice.core.data.ActionResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A bike park: its capacity, [NO_CAPACITY] when unknown. */
public class BikePark extends Place {
    public static final int NO_CAPACITY = -1;

    @SerializedName("capacity")
    private int capacity = NO_CAPACITY;
    @SerializedName("secured")
    private boolean secured;
    @SerializedName("operatorId")
    private String operatorId;
    @SerializedName("actions")
    private List<ActionResponse> actions;
    @SerializedName("secureBikeStands")
    private int secureBikeStands = -1;
    @SerializedName("coveredBikeStands")
    private int coveredBikeStands = -1;

    public int getCapacity() { return capacity; }

    public boolean isSecured() { return secured; }

    public String getOperatorId() { return operatorId; }

    /** The secured stands of a secure bike park, -1 when unknown. */
    public int getSecureBikeStands() { return secureBikeStands; }

    /** The covered stands, -1 when unknown. */
    public int getCoveredBikeStands() { return coveredBikeStands; }

    /** What the user may do at the park, as the server gives it. */
    public List<ActionResponse> getActions() { return actions; }
}
