/*
 * Collects typed references to the fourteen child views of a secure bike-park timeline step under
 * a LinearLayout root, plus a nested binding for its notes. Both inflate variants end in bind,
 * which resolves each required ID in a fixed order. bind keeps the ID it is trying in id, so a
 * missing view can be named in the thrown NullPointerException. The notes entry differs from the
 * rest: its view is found by ID and passed to RoadmapNoteListBinding.bind, and the resulting
 * binding object is stored instead of the raw view.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

import org.apmem.tools.layouts.FlowLayout;

public final class RoadmapV2TimelineItemSecureBikeParkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final FlowLayout flowLayoutBlocks;

    @NonNull
    public final ImageView imageOperator;

    @NonNull
    public final ConstraintLayout layoutSecureBikePark;

    @NonNull
    public final ImageView moreInfoButton;

    /**
     * Typed only as View, so any view class under the moreInfoClickZone ID satisfies the lookup.
     */
    @NonNull
    public final View moreInfoClickZone;

    /**
     * Holds a binding object rather than a view; bind builds it from the view found under
     * R.id.notes.
     */
    @NonNull
    public final RoadmapNoteListBinding notes;

    @NonNull
    public final Barrier operatorBarrier;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ProgressBar primaryProgress;

    @NonNull
    public final ImageView searchView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView stepHeaderTitle;

    @NonNull
    public final TextView textMode;

    @NonNull
    public final TextView textOperator;

    /**
     * Private, so instances come only from bind, which has found every argument before calling it.
     */
    private RoadmapV2TimelineItemSecureBikeParkBinding(@NonNull LinearLayout rootView,
            @NonNull Guideline endGuideline,
            @NonNull FlowLayout flowLayoutBlocks, @NonNull ImageView imageOperator,
            @NonNull ConstraintLayout layoutSecureBikePark, @NonNull ImageView moreInfoButton,
            @NonNull View moreInfoClickZone, @NonNull RoadmapNoteListBinding notes,
            @NonNull Barrier operatorBarrier, @NonNull MaterialButton primaryButton,
            @NonNull ProgressBar primaryProgress, @NonNull ImageView searchView,
            @NonNull Guideline startGuideline, @NonNull TextView stepHeaderTitle,
            @NonNull TextView textMode, @NonNull TextView textOperator) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.flowLayoutBlocks = flowLayoutBlocks;
        this.imageOperator = imageOperator;
        this.layoutSecureBikePark = layoutSecureBikePark;
        this.moreInfoButton = moreInfoButton;
        this.moreInfoClickZone = moreInfoClickZone;
        this.notes = notes;
        this.operatorBarrier = operatorBarrier;
        this.primaryButton = primaryButton;
        this.primaryProgress = primaryProgress;
        this.searchView = searchView;
        this.startGuideline = startGuideline;
        this.stepHeaderTitle = stepHeaderTitle;
        this.textMode = textMode;
        this.textOperator = textOperator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapV2TimelineItemSecureBikeParkBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied
        // and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadmapV2TimelineItemSecureBikeParkBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, then adds the view
        // itself. attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_secure_bike_park, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapV2TimelineItemSecureBikeParkBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The first null lookup leaves the block with id still holding that ID. For example,
            // if flowLayoutBlocks is missing, endGuideline has already been found and id equals
            // R.id.flowLayoutBlocks at the break, so later views are never looked up.
            id = R.id.endGuideline;
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.flowLayoutBlocks;
            FlowLayout flowLayoutBlocks = rootView.findViewById(id);
            if (flowLayoutBlocks == null) {
                break missingId;
            }

            id = R.id.image_operator;
            ImageView imageOperator = rootView.findViewById(id);
            if (imageOperator == null) {
                break missingId;
            }

            id = R.id.layout_secure_bike_park;
            ConstraintLayout layoutSecureBikePark = rootView.findViewById(id);
            if (layoutSecureBikePark == null) {
                break missingId;
            }

            id = R.id.moreInfoButton;
            ImageView moreInfoButton = rootView.findViewById(id);
            if (moreInfoButton == null) {
                break missingId;
            }

            id = R.id.moreInfoClickZone;
            View moreInfoClickZone = rootView.findViewById(id);
            if (moreInfoClickZone == null) {
                break missingId;
            }

            id = R.id.notes;
            View notes = rootView.findViewById(id);
            if (notes == null) {
                break missingId;
            }
            // Runs before the lookups that follow it. If the nested bind throws, that exception
            // leaves this method directly instead of through the missing-ID message, and
            // operatorBarrier through textOperator have not yet been checked.
            RoadmapNoteListBinding binding_notes = RoadmapNoteListBinding.bind(notes);

            id = R.id.operatorBarrier;
            Barrier operatorBarrier = rootView.findViewById(id);
            if (operatorBarrier == null) {
                break missingId;
            }

            id = R.id.primary_button;
            MaterialButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.primary_progress;
            ProgressBar primaryProgress = rootView.findViewById(id);
            if (primaryProgress == null) {
                break missingId;
            }

            id = R.id.searchView;
            ImageView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.step_header_title;
            TextView stepHeaderTitle = rootView.findViewById(id);
            if (stepHeaderTitle == null) {
                break missingId;
            }

            id = R.id.text_mode;
            TextView textMode = rootView.findViewById(id);
            if (textMode == null) {
                break missingId;
            }

            id = R.id.text_operator;
            TextView textOperator = rootView.findViewById(id);
            if (textOperator == null) {
                break missingId;
            }

            // The LinearLayout cast is not checked until here. A root of another type throws
            // ClassCastException even after all fifteen IDs were found.
            return new RoadmapV2TimelineItemSecureBikeParkBinding((LinearLayout) rootView,
                    endGuideline, flowLayoutBlocks, imageOperator, layoutSecureBikePark, moreInfoButton,
                    moreInfoClickZone, binding_notes, operatorBarrier, primaryButton, primaryProgress,
                    searchView, startGuideline, stepHeaderTitle, textMode, textOperator);
        }
        // Converts the numeric ID to a name of the form package:id/entry. For example, the name
        // ends in id/text_operator when only the last lookup failed, so the message identifies the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
