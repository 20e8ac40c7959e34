/*
 * Holds direct references to the views of the disruptions_states_fav_line_disruptions_item layout,
 * so callers avoid repeated lookups. The inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by ID, stops at the first one that is absent and throws
 * with that ID's resource name. Otherwise it returns an instance whose fields never change. The
 * header container field is not looked up at all: it is the root itself.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.drawable.line.LineIconViewV2;
import com.is.android.components.view.ModeIconView;

public final class DisruptionsStatesFavLineDisruptionsItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout disruptionsLayout;

    /**
     * Same object as rootView, because bind casts the root instead of searching for a child.
     */
    public final LinearLayout disruptionsStatesHeaderContainer;

    public final LinearLayout header;

    public final LineIconViewV2 lineIconView;

    public final ModeIconView modeIconView;

    public final TextView stopName;

    private DisruptionsStatesFavLineDisruptionsItemBinding(LinearLayout rootView,
            LinearLayout disruptionsLayout, LinearLayout disruptionsStatesHeaderContainer,
            LinearLayout header, LineIconViewV2 lineIconView, ModeIconView modeIconView,
            TextView stopName) {
        this.rootView = rootView;
        this.disruptionsLayout = disruptionsLayout;
        this.disruptionsStatesHeaderContainer = disruptionsStatesHeaderContainer;
        this.header = header;
        this.lineIconView = lineIconView;
        this.modeIconView = modeIconView;
        this.stopName = stopName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisruptionsStatesFavLineDisruptionsItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisruptionsStatesFavLineDisruptionsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, yet it still returns the layout's own root rather than parent. The addView below
        // attaches the root only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.disruptions_states_fav_line_disruptions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisruptionsStatesFavLineDisruptionsItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so a break out of this labeled block leaves the
        // missing view's ID for the message below. For example, if header is absent, id holds
        // R.id.header, and line_icon_view is never searched.
        missingId: {
            id = R.id.disruptions_layout;
            LinearLayout disruptionsLayout = rootView.findViewById(id);
            if (disruptionsLayout == null) {
                break missingId;
            }

            LinearLayout disruptionsStatesHeaderContainer = (LinearLayout) rootView;

            id = R.id.header;
            LinearLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.line_icon_view;
            LineIconViewV2 lineIconView = rootView.findViewById(id);
            if (lineIconView == null) {
                break missingId;
            }

            id = R.id.mode_icon_view;
            ModeIconView modeIconView = rootView.findViewById(id);
            if (modeIconView == null) {
                break missingId;
            }

            id = R.id.stop_name;
            TextView stopName = rootView.findViewById(id);
            if (stopName == null) {
                break missingId;
            }

            // The cast succeeds only if the inflated root is a LinearLayout; any other type throws
            // ClassCastException.
            return new DisruptionsStatesFavLineDisruptionsItemBinding((LinearLayout) rootView,
                    disruptionsLayout, disruptionsStatesHeaderContainer, header, lineIconView,
                    modeIconView, stopName);
        }
        // getResourceName turns the int ID into its package:type/entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
