package com.is.android.data.remote.request;

import com.google.gson.annotations.SerializedName;

/** A place of a request, named by its id. */
public class FromTo {
    @SerializedName("id")
    private final String id;

    public FromTo(String id) {
        this.id = id;
    }

    public String getId() { return id; }
}
