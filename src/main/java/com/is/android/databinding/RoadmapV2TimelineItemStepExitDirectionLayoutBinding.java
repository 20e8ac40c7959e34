/*
 * Binds an exit-direction row made of a LinearLayout root holding an icon and a text view. inflate
 * creates the tree and delegates to bind. bind resolves the icon, records the root itself as
 * exitDirectionLayout, then resolves the text. It throws a NullPointerException naming the first
 * absent ID.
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

public final class RoadmapV2TimelineItemStepExitDirectionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView exitDirectionIcon;

    /**
     * Same object as rootView. bind takes it from the root by cast, not from a lookup, so it has
     * no ID check of its own.
     */
    @NonNull
    public final LinearLayout exitDirectionLayout;

    @NonNull
    public final TextView exitDirectionText;

    /**
     * Private; bind is the only caller and passes the root twice, as rootView and as
     * exitDirectionLayout.
     */
    private RoadmapV2TimelineItemStepExitDirectionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView exitDirectionIcon, @NonNull LinearLayout exitDirectionLayout,
            @NonNull TextView exitDirectionText) {
        this.rootView = rootView;
        this.exitDirectionIcon = exitDirectionIcon;
        this.exitDirectionLayout = exitDirectionLayout;
        this.exitDirectionText = exitDirectionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapV2TimelineItemStepExitDirectionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepExitDirectionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view to parent only on request. attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_step_exit_direction_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapV2TimelineItemStepExitDirectionLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.exit_direction_icon;
            ImageView exitDirectionIcon = rootView.findViewById(id);
            if (exitDirectionIcon == null) {
                break missingId;
            }

            // By this point the icon lookup has passed. A root that is not a LinearLayout now
            // throws ClassCastException, before the text is looked up.
            LinearLayout exitDirectionLayout = (LinearLayout) rootView;

            id = R.id.exit_direction_text;
            TextView exitDirectionText = rootView.findViewById(id);
            if (exitDirectionText == null) {
                break missingId;
            }

            return new RoadmapV2TimelineItemStepExitDirectionLayoutBinding((LinearLayout) rootView,
                    exitDirectionIcon, exitDirectionLayout, exitDirectionText);
        }
        // id holds whichever lookup failed. For example, with the text missing the name ends in
        // id/exit_direction_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
