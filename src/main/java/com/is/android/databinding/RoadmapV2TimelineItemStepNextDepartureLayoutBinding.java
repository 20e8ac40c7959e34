/*
 * Binds a next-departure block: a label and three UpcomingDepartureView items under a
 * ConstraintLayout root. Either inflate method inflates the layout and passes it to bind. bind
 * looks up the first item and the label, takes the root as nextDepartureLayout, then looks up the
 * second and third items. The first failed lookup ends the method with a NullPointerException
 * carrying that view's resource name.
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

public final class RoadmapV2TimelineItemStepNextDepartureLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UpcomingDepartureView nextDepartureFirstItem;

    @NonNull
    public final TextView nextDepartureLabel;

    /**
     * Same object as rootView; bind assigns it by casting the root, so it has no ID check.
     */
    @NonNull
    public final ConstraintLayout nextDepartureLayout;

    @NonNull
    public final UpcomingDepartureView nextDepartureSecondItem;

    @NonNull
    public final UpcomingDepartureView nextDepartureThirdItem;

    /**
     * Private, so construction goes through bind, which passes the root both as rootView and as
     * nextDepartureLayout.
     */
    private RoadmapV2TimelineItemStepNextDepartureLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull UpcomingDepartureView nextDepartureFirstItem,
            @NonNull TextView nextDepartureLabel, @NonNull ConstraintLayout nextDepartureLayout,
            @NonNull UpcomingDepartureView nextDepartureSecondItem,
            @NonNull UpcomingDepartureView nextDepartureThirdItem) {
        this.rootView = rootView;
        this.nextDepartureFirstItem = nextDepartureFirstItem;
        this.nextDepartureLabel = nextDepartureLabel;
        this.nextDepartureLayout = nextDepartureLayout;
        this.nextDepartureSecondItem = nextDepartureSecondItem;
        this.nextDepartureThirdItem = nextDepartureThirdItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapV2TimelineItemStepNextDepartureLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepNextDepartureLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends only layout parameters at inflation. The view is added below when
        // attachToParent is true, which fails with a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_step_next_departure_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepNextDepartureLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order. If next_departure_label and next_departure_third_item
            // are both missing, the block is left at the label, so only the label is named in the
            // message.
            id = R.id.next_departure_first_item;
            UpcomingDepartureView nextDepartureFirstItem = rootView.findViewById(id);
            if (nextDepartureFirstItem == null) {
                break missingId;
            }

            id = R.id.next_departure_label;
            TextView nextDepartureLabel = rootView.findViewById(id);
            if (nextDepartureLabel == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // first item and label were found but before the second and third items are checked.
            ConstraintLayout nextDepartureLayout = (ConstraintLayout) rootView;

            id = R.id.next_departure_second_item;
            UpcomingDepartureView nextDepartureSecondItem = rootView.findViewById(id);
            if (nextDepartureSecondItem == null) {
                break missingId;
            }

            id = R.id.next_departure_third_item;
            UpcomingDepartureView nextDepartureThirdItem = rootView.findViewById(id);
            if (nextDepartureThirdItem == null) {
                break missingId;
            }

            // Reached only when all four lookups and the root cast succeeded, so every field of
            // the new object is non-null.
            return new RoadmapV2TimelineItemStepNextDepartureLayoutBinding((ConstraintLayout) rootView,
                    nextDepartureFirstItem, nextDepartureLabel, nextDepartureLayout,
                    nextDepartureSecondItem, nextDepartureThirdItem);
        }
        // id still holds the failing lookup's ID. A missing second item, for example, gives a
        // message ending in id/next_departure_second_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
