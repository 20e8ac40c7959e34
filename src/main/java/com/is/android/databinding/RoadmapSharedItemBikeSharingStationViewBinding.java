/*
 * Gives typed access to layout roadmap_shared_item_bike_sharing_station_view, a ConstraintLayout.
 * Its children include start and end guidelines, an operator barrier, an operator image and text,
 * a mode text, a FlowLayout of blocks, more-info and map icons, a primary button with a progress
 * bar, and an included notes list. inflate builds the tree and passes it to bind, which finds
 * every child by id and wraps the notes view in its own RoadmapNoteListBinding. Any absent child
 * makes bind throw, so a returned binding always has every field set.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RoadmapSharedItemBikeSharingStationViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final FlowLayout flowLayoutBlocks;

    @NonNull
    public final ImageView imageOperator;

    /**
     * This is the same object as rootView: bind takes it from the root instead of searching for
     * it.
     */
    @NonNull
    public final ConstraintLayout layoutBikeSharingStation;

    @NonNull
    public final ImageView moreInfoButton;

    /**
     * Typed as a plain View, so any view class with this id is accepted; bind only checks that it
     * is present.
     */
    @NonNull
    public final View moreInfoClickZone;

    /**
     * Holds the included notes layout as a nested binding, not the raw View found under the notes
     * id.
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
    public final ImageView seeMap;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView textMode;

    @NonNull
    public final TextView textOperator;

    private RoadmapSharedItemBikeSharingStationViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline endGuideline, @NonNull FlowLayout flowLayoutBlocks,
            @NonNull ImageView imageOperator,
            @NonNull ConstraintLayout layoutBikeSharingStation,
            @NonNull ImageView moreInfoButton, @NonNull View moreInfoClickZone,
            @NonNull RoadmapNoteListBinding notes, @NonNull Barrier operatorBarrier,
            @NonNull MaterialButton primaryButton, @NonNull ProgressBar primaryProgress,
            @NonNull ImageView seeMap, @NonNull Guideline startGuideline,
            @NonNull TextView textMode, @NonNull TextView textOperator) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.flowLayoutBlocks = flowLayoutBlocks;
        this.imageOperator = imageOperator;
        this.layoutBikeSharingStation = layoutBikeSharingStation;
        this.moreInfoButton = moreInfoButton;
        this.moreInfoClickZone = moreInfoClickZone;
        this.notes = notes;
        this.operatorBarrier = operatorBarrier;
        this.primaryButton = primaryButton;
        this.primaryProgress = primaryProgress;
        this.seeMap = seeMap;
        this.startGuideline = startGuideline;
        this.textMode = textMode;
        this.textOperator = textOperator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapSharedItemBikeSharingStationViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadmapSharedItemBikeSharingStationViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. The attaching happens through
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.roadmap_shared_item_bike_sharing_station_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapSharedItemBikeSharingStationViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the alphabetical order of the field names, and each miss breaks out with
        // id still set. When several views are missing, the exception names the alphabetically
        // first one.
        missingId: {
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

            // The root is cast rather than looked up. If the root is not a ConstraintLayout, this
            // throws ClassCastException before the later lookups run.
            ConstraintLayout layoutBikeSharingStation = (ConstraintLayout) rootView;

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
            // notes is checked for null before RoadmapNoteListBinding.bind is called, so a missing
            // notes view is reported under this binding's notes id.
            View notes = rootView.findViewById(id);
            if (notes == null) {
                break missingId;
            }
            // The nested bind runs before operatorBarrier and the later views are looked up, so
            // any exception it raises comes out ahead of the checks on those views.
            RoadmapNoteListBinding binding_notes = RoadmapNoteListBinding.bind(notes);

            id = R.id.operatorBarrier;
            Barrier operatorBarrier = rootView.findViewById(id);
            if (operatorBarrier == null) {
                break missingId;
            }

            id = R.id.primary_button;
            // Like every lookup here, findViewById searches rootView and its descendants. A view
            // found with this id whose class is not MaterialButton throws ClassCastException at
            // this assignment.
            MaterialButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.primary_progress;
            ProgressBar primaryProgress = rootView.findViewById(id);
            if (primaryProgress == null) {
                break missingId;
            }

            id = R.id.seeMap;
            ImageView seeMap = rootView.findViewById(id);
            if (seeMap == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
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

            // The root is passed twice, as rootView and as layoutBikeSharingStation, so getRoot
            // and that field return the same ConstraintLayout.
            return new RoadmapSharedItemBikeSharingStationViewBinding((ConstraintLayout) rootView,
                    endGuideline, flowLayoutBlocks, imageOperator, layoutBikeSharingStation,
                    moreInfoButton, moreInfoClickZone, binding_notes, operatorBarrier,
                    primaryButton, primaryProgress, seeMap, startGuideline, textMode, textOperator);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // package, type and entry instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
