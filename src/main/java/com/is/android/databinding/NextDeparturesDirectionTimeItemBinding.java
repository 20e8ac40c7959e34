/*
 * Binds the next_departures_direction_time_item layout: a CardView root holding destination and
 * direction labels and an UpcomingDepartureView for the time. bind looks up the children in order
 * and constructs the binding only when all three are found, and inflate builds the view tree first
 * and then calls bind. The CardView is held twice, as the private root returned by getRoot and as
 * the public nextDepartureDirectionItemItemRoot.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberio.core.ui.transport.UpcomingDepartureView;
import com.is.android.R;

public final class NextDeparturesDirectionTimeItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView destinationText;

    @NonNull
    public final TextView directionText;

    /**
     * The same CardView object that getRoot returns.
     */
    @NonNull
    public final CardView nextDepartureDirectionItemItemRoot;

    @NonNull
    public final UpcomingDepartureView timeText;

    private NextDeparturesDirectionTimeItemBinding(@NonNull CardView rootView,
            @NonNull TextView destinationText, @NonNull TextView directionText,
            @NonNull CardView nextDepartureDirectionItemItemRoot,
            @NonNull UpcomingDepartureView timeText) {
        this.rootView = rootView;
        this.destinationText = destinationText;
        this.directionText = directionText;
        this.nextDepartureDirectionItemItemRoot = nextDepartureDirectionItemItemRoot;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NextDeparturesDirectionTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextDeparturesDirectionTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters during inflation. Attaching is done afterwards
        // with addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.next_departures_direction_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextDeparturesDirectionTimeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order of checks: destination_text, direction_text, then time_text. For example, if
            // the direction label is missing, id is R.id.direction_text when the break happens,
            // and that name appears in the exception.
            id = R.id.destination_text;
            TextView destinationText = rootView.findViewById(id);
            if (destinationText == null) {
                break missingId;
            }

            id = R.id.direction_text;
            TextView directionText = rootView.findViewById(id);
            if (directionText == null) {
                break missingId;
            }

            // The card root is the view being bound, so it is cast rather than looked up. A root
            // of another type throws ClassCastException here, before time_text is checked.
            CardView nextDepartureDirectionItemItemRoot = (CardView) rootView;

            id = R.id.time_text;
            // A view under this ID that is not an UpcomingDepartureView fails the generic cast at
            // this assignment.
            UpcomingDepartureView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            return new NextDeparturesDirectionTimeItemBinding((CardView) rootView, destinationText,
                    directionText, nextDepartureDirectionItemItemRoot, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message holds the resource name of the ID set just before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
