/*
 * Holds references to three UpcomingMissionCodesView children, the two views placed between them
 * in lookup order, and the LinearLayout root. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves first, firstToSecond, the root, second, secondToThird and third
 * in that order. It throws a NullPointerException naming the first ID that findViewById cannot
 * resolve.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberio.core.ui.transport.UpcomingMissionCodesView;
import com.is.android.R;

public final class RoadmapV2TimelineItemStepMissionCodeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UpcomingMissionCodesView first;

    /**
     * Typed only as View, so any view class under the firstToSecond ID satisfies the lookup; the
     * same holds for secondToThird.
     */
    @NonNull
    public final View firstToSecond;

    /**
     * Same object as rootView; bind fills it by casting the root, so it needs no ID.
     */
    @NonNull
    public final LinearLayout nextDepartureLayout;

    @NonNull
    public final UpcomingMissionCodesView second;

    @NonNull
    public final View secondToThird;

    @NonNull
    public final UpcomingMissionCodesView third;

    /**
     * Private; instances exist only after bind has resolved all five child IDs and cast the root.
     */
    private RoadmapV2TimelineItemStepMissionCodeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull UpcomingMissionCodesView first, @NonNull View firstToSecond,
            @NonNull LinearLayout nextDepartureLayout, @NonNull UpcomingMissionCodesView second,
            @NonNull View secondToThird, @NonNull UpcomingMissionCodesView third) {
        this.rootView = rootView;
        this.first = first;
        this.firstToSecond = firstToSecond;
        this.nextDepartureLayout = nextDepartureLayout;
        this.second = second;
        this.secondToThird = secondToThird;
        this.third = third;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapV2TimelineItemStepMissionCodeLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root keeps no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepMissionCodeLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view to parent only when attachToParent is true. In
        // that case parent must be non-null.
        View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_step_mission_code_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepMissionCodeLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup stores its ID in id before searching. For example, if second is missing,
            // first and firstToSecond succeed, the root cast succeeds, and id equals R.id.second
            // at the break.
            id = R.id.first;
            UpcomingMissionCodesView first = rootView.findViewById(id);
            if (first == null) {
                break missingId;
            }

            id = R.id.firstToSecond;
            View firstToSecond = rootView.findViewById(id);
            if (firstToSecond == null) {
                break missingId;
            }

            // A non-LinearLayout root throws ClassCastException here, after first and
            // firstToSecond have been found but before second is checked.
            LinearLayout nextDepartureLayout = (LinearLayout) rootView;

            id = R.id.second;
            UpcomingMissionCodesView second = rootView.findViewById(id);
            if (second == null) {
                break missingId;
            }

            id = R.id.secondToThird;
            View secondToThird = rootView.findViewById(id);
            if (secondToThird == null) {
                break missingId;
            }

            id = R.id.third;
            UpcomingMissionCodesView third = rootView.findViewById(id);
            if (third == null) {
                break missingId;
            }

            return new RoadmapV2TimelineItemStepMissionCodeLayoutBinding((LinearLayout) rootView,
                    first, firstToSecond, nextDepartureLayout, second, secondToThird, third);
        }
        // The name has the form package:id/entry. A missing third view, for example, yields a
        // message ending in id/third.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
