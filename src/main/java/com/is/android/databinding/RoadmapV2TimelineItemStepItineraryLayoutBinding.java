/*
 * Binds the intermediate-steps label of an itinerary step: an arrow image and a text inside a
 * LinearLayout root. Both inflate variants end in bind, which looks up the arrow, takes the root
 * as stepIntermediateStepsLabelLayout, then looks up the text. A missing child produces a
 * NullPointerException that names its ID instead of a half-built object.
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

public final class RoadmapV2TimelineItemStepItineraryLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView stepIntermediateStepsLabelArrow;

    /**
     * Refers to the same object as rootView; it comes from casting the root, not from a
     * findViewById call.
     */
    @NonNull
    public final LinearLayout stepIntermediateStepsLabelLayout;

    @NonNull
    public final TextView stepIntermediateStepsLabelText;

    /**
     * Private; bind passes the root both as rootView and as stepIntermediateStepsLabelLayout.
     */
    private RoadmapV2TimelineItemStepItineraryLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView stepIntermediateStepsLabelArrow,
            @NonNull LinearLayout stepIntermediateStepsLabelLayout,
            @NonNull TextView stepIntermediateStepsLabelText) {
        this.rootView = rootView;
        this.stepIntermediateStepsLabelArrow = stepIntermediateStepsLabelArrow;
        this.stepIntermediateStepsLabelLayout = stepIntermediateStepsLabelLayout;
        this.stepIntermediateStepsLabelText = stepIntermediateStepsLabelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapV2TimelineItemStepItineraryLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepItineraryLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The view is added below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_step_itinerary_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepItineraryLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The arrow is checked first. If both children are missing, the message names
            // step_intermediate_steps_label_arrow, because the block is left at that first
            // failure.
            id = R.id.step_intermediate_steps_label_arrow;
            ImageView stepIntermediateStepsLabelArrow = rootView.findViewById(id);
            if (stepIntermediateStepsLabelArrow == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the arrow
            // lookup but before the text lookup.
            LinearLayout stepIntermediateStepsLabelLayout = (LinearLayout) rootView;

            id = R.id.step_intermediate_steps_label_text;
            TextView stepIntermediateStepsLabelText = rootView.findViewById(id);
            if (stepIntermediateStepsLabelText == null) {
                break missingId;
            }

            return new RoadmapV2TimelineItemStepItineraryLayoutBinding((LinearLayout) rootView,
                    stepIntermediateStepsLabelArrow, stepIntermediateStepsLabelLayout,
                    stepIntermediateStepsLabelText);
        }
        // Converts the failing ID to its package:id/entry name. For example, a missing label text
        // gives a message ending in id/step_intermediate_steps_label_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
