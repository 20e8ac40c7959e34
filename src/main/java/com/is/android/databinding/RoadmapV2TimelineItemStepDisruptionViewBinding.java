/*
 * Holds typed references to a disruption step's icon, title and text under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind checks the icon, then the text, then the
 * title, and throws a NullPointerException naming the first missing ID, so a returned object has
 * all three references set.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineItemStepDisruptionViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView stepDisruptionIcon;

    @NonNull
    public final TextView stepDisruptionText;

    @NonNull
    public final TextView stepDisruptionTitle;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private RoadmapV2TimelineItemStepDisruptionViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView stepDisruptionIcon, @NonNull TextView stepDisruptionText,
            @NonNull TextView stepDisruptionTitle) {
        this.rootView = rootView;
        this.stepDisruptionIcon = stepDisruptionIcon;
        this.stepDisruptionText = stepDisruptionText;
        this.stepDisruptionTitle = stepDisruptionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapV2TimelineItemStepDisruptionViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root keeps no parent-specific layout
        // parameters and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepDisruptionViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Attaching happens separately below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_step_disruption_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepDisruptionViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // If only step_disruption_title is absent, the first two lookups succeed, id is left
            // at R.id.step_disruption_title, and the message ends in id/step_disruption_title.
            id = R.id.step_disruption_icon;
            ImageView stepDisruptionIcon = rootView.findViewById(id);
            if (stepDisruptionIcon == null) {
                break missingId;
            }

            id = R.id.step_disruption_text;
            TextView stepDisruptionText = rootView.findViewById(id);
            if (stepDisruptionText == null) {
                break missingId;
            }

            id = R.id.step_disruption_title;
            TextView stepDisruptionTitle = rootView.findViewById(id);
            if (stepDisruptionTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a non-LinearLayout root throws ClassCastException
            // after all three IDs were found.
            return new RoadmapV2TimelineItemStepDisruptionViewBinding((LinearLayout) rootView,
                    stepDisruptionIcon, stepDisruptionText, stepDisruptionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
