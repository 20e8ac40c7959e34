/*
 * Gives typed access to layout roadmap_shared_item_car_rental, a ConstraintLayout root. It looks
 * up the same ids as the bike-sharing station binding for guidelines, operator image and text,
 * mode text, the FlowLayout of blocks, more-info controls, included notes, and the primary button
 * and progress, but it has no operator barrier or map icon. It adds a divider, two LinearLayouts,
 * a step duration text, a TimelineIntermediateStepsLayoutStops view and an overflow icon. inflate
 * passes the new tree to bind, which throws on the first missing child, so a returned binding has
 * every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;
import com.is.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops;

import org.apmem.tools.layouts.FlowLayout;

public final class RoadmapSharedItemCarRentalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain View: bind checks only that a view with this id exists, whatever its class.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final FlowLayout flowLayoutBlocks;

    @NonNull
    public final ImageView imageOperator;

    /**
     * This is the root view itself, taken by a cast in bind, and the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout layoutCarRental;

    /**
     * Found under the id linearLayout. If the view with that id is not a LinearLayout, bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView moreInfoButton;

    @NonNull
    public final View moreInfoClickZone;

    /**
     * Nested binding for the included notes layout, built from the view found under the notes id.
     */
    @NonNull
    public final RoadmapNoteListBinding notes;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ProgressBar primaryProgress;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView stepDuration;

    /**
     * A View subclass from the app's timeline package. bind assigns the view found under
     * step_intermediate_steps_layout to this type, so a layout that declares another class for
     * that id fails with ClassCastException.
     */
    @NonNull
    public final TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout;

    @NonNull
    public final ImageView stepOverflow;

    @NonNull
    public final TextView textMode;

    @NonNull
    public final TextView textOperator;

    @NonNull
    public final LinearLayout timelineStepStopsAndDurationLayout;

    private RoadmapSharedItemCarRentalBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull Guideline endGuideline,
            @NonNull FlowLayout flowLayoutBlocks, @NonNull ImageView imageOperator,
            @NonNull ConstraintLayout layoutCarRental, @NonNull LinearLayout linearLayout,
            @NonNull ImageView moreInfoButton, @NonNull View moreInfoClickZone,
            @NonNull RoadmapNoteListBinding notes, @NonNull MaterialButton primaryButton,
            @NonNull ProgressBar primaryProgress, @NonNull Guideline startGuideline,
            @NonNull TextView stepDuration,
            @NonNull TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout,
            @NonNull ImageView stepOverflow, @NonNull TextView textMode,
            @NonNull TextView textOperator,
            @NonNull LinearLayout timelineStepStopsAndDurationLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.endGuideline = endGuideline;
        this.flowLayoutBlocks = flowLayoutBlocks;
        this.imageOperator = imageOperator;
        this.layoutCarRental = layoutCarRental;
        this.linearLayout = linearLayout;
        this.moreInfoButton = moreInfoButton;
        this.moreInfoClickZone = moreInfoClickZone;
        this.notes = notes;
        this.primaryButton = primaryButton;
        this.primaryProgress = primaryProgress;
        this.startGuideline = startGuideline;
        this.stepDuration = stepDuration;
        this.stepIntermediateStepsLayout = stepIntermediateStepsLayout;
        this.stepOverflow = stepOverflow;
        this.textMode = textMode;
        this.textOperator = textOperator;
        this.timelineStepStopsAndDurationLayout = timelineStepStopsAndDurationLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapSharedItemCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadmapSharedItemCarRentalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that match that
        // parent. The attaching is then done explicitly, which throws if attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.roadmap_shared_item_car_rental, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapSharedItemCarRentalBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when one returns null the break leaves id
        // naming that view. Lookups follow the alphabetical order of the field names, from divider
        // first to timelineStepStopsAndDurationLayout last.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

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

            // This is a cast, not a lookup, and it leaves id unchanged. A ClassCastException here
            // is not turned into the missing-view message below.
            ConstraintLayout layoutCarRental = (ConstraintLayout) rootView;

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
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
            // notes is checked for null here so that, if it is absent, the error gets this
            // binding's message before the nested bind runs.
            View notes = rootView.findViewById(id);
            if (notes == null) {
                break missingId;
            }
            // Runs after divider through moreInfoClickZone are found and before primary_button, so
            // an exception from the nested bind comes out ahead of the checks on the remaining
            // views.
            RoadmapNoteListBinding binding_notes = RoadmapNoteListBinding.bind(notes);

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

            id = R.id.startGuideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.step_duration;
            TextView stepDuration = rootView.findViewById(id);
            if (stepDuration == null) {
                break missingId;
            }

            id = R.id.step_intermediate_steps_layout;
            // The generic findViewById casts to TimelineIntermediateStepsLayoutStops at this
            // assignment. A different class under this id throws ClassCastException instead of
            // reaching the null check.
            TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout = rootView.findViewById(id);
            if (stepIntermediateStepsLayout == null) {
                break missingId;
            }

            id = R.id.step_overflow;
            ImageView stepOverflow = rootView.findViewById(id);
            if (stepOverflow == null) {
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

            id = R.id.timelineStepStopsAndDurationLayout;
            LinearLayout timelineStepStopsAndDurationLayout = rootView.findViewById(id);
            if (timelineStepStopsAndDurationLayout == null) {
                break missingId;
            }

            // The root appears twice, as rootView and as layoutCarRental. The other seventeen
            // arguments are the views and the notes binding found above, in constructor order.
            return new RoadmapSharedItemCarRentalBinding((ConstraintLayout) rootView, divider,
                    endGuideline, flowLayoutBlocks, imageOperator, layoutCarRental, linearLayout,
                    moreInfoButton, moreInfoClickZone, binding_notes, primaryButton, primaryProgress,
                    startGuideline, stepDuration, stepIntermediateStepsLayout, stepOverflow,
                    textMode, textOperator, timelineStepStopsAndDurationLayout);
        }
        // Reached only through a break. getResourceName gives the full resource name for the id
        // still set, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
