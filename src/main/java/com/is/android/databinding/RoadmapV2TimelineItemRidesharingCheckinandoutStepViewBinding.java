/*
 * Wraps one inflated step layout whose root is a RelativeLayout, keeping typed references to that
 * root and its header title. Either inflate method builds the view tree and hands it to bind. bind
 * looks the title up by ID and throws a NullPointerException naming the ID if it is absent, so a
 * returned object has every field set.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineItemRidesharingCheckinandoutStepViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind fills both from the one root view rather
     * than from a lookup.
     */
    @NonNull
    public final RelativeLayout layoutTimelineStepRoot;

    @NonNull
    public final TextView stepHeaderTitle;

    /**
     * Private, so instances come only from bind, after every reference has been checked.
     */
    private RoadmapV2TimelineItemRidesharingCheckinandoutStepViewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutTimelineStepRoot,
            @NonNull TextView stepHeaderTitle) {
        this.rootView = rootView;
        this.layoutTimelineStepRoot = layoutTimelineStepRoot;
        this.stepHeaderTitle = stepHeaderTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapV2TimelineItemRidesharingCheckinandoutStepViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
     * view itself when asked. With attachToParent true, parent must be non-null or addView throws.
     */
    @NonNull
    public static RoadmapV2TimelineItemRidesharingCheckinandoutStepViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_ridesharing_checkinandout_step_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapV2TimelineItemRidesharingCheckinandoutStepViewBinding bind(
            @NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The cast throws ClassCastException before any lookup if the layout's root is not a
            // RelativeLayout.
            RelativeLayout layoutTimelineStepRoot = (RelativeLayout) rootView;

            id = R.id.step_header_title;
            TextView stepHeaderTitle = rootView.findViewById(id);
            if (stepHeaderTitle == null) {
                break missingId;
            }

            return new RoadmapV2TimelineItemRidesharingCheckinandoutStepViewBinding((RelativeLayout) rootView,
                    layoutTimelineStepRoot, stepHeaderTitle);
        }
        // Turns the numeric ID into a resource name of the form package:id/entry, so the message
        // ends in id/step_header_title rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
