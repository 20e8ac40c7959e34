/*
 * Binds the flight summary layout: airport and departure hour texts, an image and a town text
 * under a RelativeLayout root. inflate creates the view tree and hands its root to bind. bind
 * resolves the four children by id in a fixed order and stops at the first missing one. The
 * resulting instance only holds references and sets no content on the views.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * A view binding class for the view resource {@code R.layout.flight_resume_view}.
 */
public final class FlightResumeViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView airportText;

    @NonNull
    public final TextView departureHour;

    /**
     * Looked up as an ImageView, so the generic findViewById result fails with ClassCastException
     * at assignment if the view with that id has another type.
     */
    @NonNull
    public final ImageView imageV;

    @NonNull
    public final TextView town;

    private FlightResumeViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView airportText, @NonNull TextView departureHour,
            @NonNull ImageView imageV, @NonNull TextView town) {
        this.rootView = rootView;
        this.airportText = airportText;
        this.departureHour = departureHour;
        this.imageV = imageV;
        this.town = town;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightResumeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightResumeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flight_resume_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightResumeViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The labelled block lets every failed lookup jump straight to the shared error path after
        // it, skipping the constructor call.
        missingId: {
            id = R.id.airport_text;
            TextView airportText = rootView.findViewById(id);
            if (airportText == null) {
                break missingId;
            }

            id = R.id.departure_hour;
            TextView departureHour = rootView.findViewById(id);
            if (departureHour == null) {
                break missingId;
            }

            id = R.id.imageV;
            ImageView imageV = rootView.findViewById(id);
            if (imageV == null) {
                break missingId;
            }

            id = R.id.town;
            TextView town = rootView.findViewById(id);
            if (town == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded, so every argument handed to the
            // constructor is non-null.
            return new FlightResumeViewBinding((RelativeLayout) rootView, airportText,
                    departureHour, imageV, town);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
