/*
 * Binds a subnetwork disruption row: an icon and a text view under a LinearLayout root. inflate
 * creates the views and hands the root to bind. bind finds both children by ID in order and wraps
 * them in a binding. If one is absent, it throws and names the ID of the first view it could not
 * resolve.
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

public final class DisruptionsStatesSubnetworkDisruptionItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView disruptionIcon;

    public final TextView disruptionText;

    private DisruptionsStatesSubnetworkDisruptionItemBinding(LinearLayout rootView,
            ImageView disruptionIcon, TextView disruptionText) {
        this.rootView = rootView;
        this.disruptionIcon = disruptionIcon;
        this.disruptionText = disruptionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisruptionsStatesSubnetworkDisruptionItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisruptionsStatesSubnetworkDisruptionItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attach false returns the row's own root with layout params from
        // parent. The explicit addView then attaches it only if asked, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.disruptions_states_subnetwork_disruption_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisruptionsStatesSubnetworkDisruptionItemBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this block with id still holding its ID. For
        // example, a missing disruption_text leaves id as R.id.disruption_text, and that is the ID
        // the message reports.
        missingId: {
            id = R.id.disruption_icon;
            ImageView disruptionIcon = rootView.findViewById(id);
            if (disruptionIcon == null) {
                break missingId;
            }

            id = R.id.disruption_text;
            TextView disruptionText = rootView.findViewById(id);
            if (disruptionText == null) {
                break missingId;
            }

            // Reached only after both views are found; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new DisruptionsStatesSubnetworkDisruptionItemBinding((LinearLayout) rootView,
                    disruptionIcon, disruptionText);
        }
        // getResourceName gives the full package:type/entry name of the failing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
