/*
 * Binds the next_departures_display_time_item layout, exposing a destination label and a time
 * label inside a LinearLayout root. inflate creates the view tree and hands it to bind. bind looks
 * up both labels by ID and either returns the binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class NextDeparturesDisplayTimeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView destinationText;

    @NonNull
    public final TextView timeText;

    private NextDeparturesDisplayTimeItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView destinationText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.destinationText = destinationText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextDeparturesDisplayTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextDeparturesDisplayTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps parent to layout parameters only. The addView below therefore
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.next_departures_display_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextDeparturesDisplayTimeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // destination_text is checked before time_text, so when both are absent only
            // destination_text is named in the exception.
            id = R.id.destination_text;
            TextView destinationText = rootView.findViewById(id);
            if (destinationText == null) {
                break missingId;
            }

            id = R.id.time_text;
            // Here time_text is read as a plain TextView, unlike the UpcomingDepartureView used
            // under the same ID in other item layouts.
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a wrong root type appears as a
            // ClassCastException at this point.
            return new NextDeparturesDisplayTimeItemBinding((LinearLayout) rootView, destinationText,
                    timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though the cause is a missing view ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
