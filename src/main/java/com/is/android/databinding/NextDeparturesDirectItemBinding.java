/*
 * Binds the next_departures_direct_item layout: a ConstraintLayout root holding an arrow label, a
 * destination label, a time view of type UpcomingDepartureView and a vehicle journey name label.
 * bind checks the four child IDs in turn and stops at the first one not found, while inflate
 * builds the tree and then binds it. nextDepartureDirectItemRoot and the private root both refer
 * to the root view, so that field and getRoot return the same object.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.core.ui.transport.UpcomingDepartureView;
import com.is.android.R;

public final class NextDeparturesDirectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView arrow;

    @NonNull
    public final TextView destinationText;

    /**
     * Same object as the value of getRoot, because bind fills both from the root view.
     */
    @NonNull
    public final ConstraintLayout nextDepartureDirectItemRoot;

    @NonNull
    public final UpcomingDepartureView timeText;

    @NonNull
    public final TextView vehicleJourneyNameText;

    private NextDeparturesDirectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView arrow, @NonNull TextView destinationText,
            @NonNull ConstraintLayout nextDepartureDirectItemRoot,
            @NonNull UpcomingDepartureView timeText, @NonNull TextView vehicleJourneyNameText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.destinationText = destinationText;
        this.nextDepartureDirectItemRoot = nextDepartureDirectItemRoot;
        this.timeText = timeText;
        this.vehicleJourneyNameText = vehicleJourneyNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextDeparturesDirectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextDeparturesDirectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so parent only provides layout parameters. Attaching is
        // done manually afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.next_departures_direct_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextDeparturesDirectItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order arrow, destination_text, time_text, vehicle_journey_name_text.
        // If time_text and vehicle_journey_name_text were both absent, the break at time_text
        // leaves id on that ID, so only time_text is reported.
        missingId: {
            id = R.id.arrow;
            TextView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.destination_text;
            TextView destinationText = rootView.findViewById(id);
            if (destinationText == null) {
                break missingId;
            }

            // The item root needs no lookup because it is the root view itself. The cast sits
            // between the lookups, so a wrong root type surfaces before time_text and
            // vehicle_journey_name_text are checked.
            ConstraintLayout nextDepartureDirectItemRoot1 = (ConstraintLayout) rootView;

            id = R.id.time_text;
            // findViewById is generic, so a view with this ID that is not an UpcomingDepartureView
            // fails with a ClassCastException here, not with the missing-view error.
            UpcomingDepartureView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.vehicle_journey_name_text;
            TextView vehicleJourneyNameText = rootView.findViewById(id);
            if (vehicleJourneyNameText == null) {
                break missingId;
            }

            return new NextDeparturesDirectItemBinding((ConstraintLayout) rootView, arrow,
                    destinationText, nextDepartureDirectItemRoot1, timeText, vehicleJourneyNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
