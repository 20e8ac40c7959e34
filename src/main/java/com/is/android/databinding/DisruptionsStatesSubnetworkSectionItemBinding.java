/*
 * Binds a subnetwork section header: a count text and a name text under a ConstraintLayout root.
 * inflate builds the tree and calls bind on its root. bind resolves the two IDs in order and
 * returns a binding holding both views. It throws a NullPointerException that names the first ID
 * findViewById cannot resolve within the root or its descendants.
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

import com.is.android.R;

public final class DisruptionsStatesSubnetworkSectionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView textSectionCount;

    public final TextView textSectionName;

    private DisruptionsStatesSubnetworkSectionItemBinding(ConstraintLayout rootView,
            TextView textSectionCount, TextView textSectionName) {
        this.rootView = rootView;
        this.textSectionCount = textSectionCount;
        this.textSectionName = textSectionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisruptionsStatesSubnetworkSectionItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisruptionsStatesSubnetworkSectionItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root rather than parent, because attach is false. parent only
        // shapes its layout params, and addView below attaches it when requested, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.disruptions_states_subnetwork_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisruptionsStatesSubnetworkSectionItemBinding bind(@NonNull View rootView) {
        int id;
        // The count view is checked before the name view. If both are missing, id holds
        // R.id.text_section_count at the break, so the message names the count ID only.
        missingId: {
            id = R.id.text_section_count;
            TextView textSectionCount = rootView.findViewById(id);
            if (textSectionCount == null) {
                break missingId;
            }

            id = R.id.text_section_name;
            TextView textSectionName = rootView.findViewById(id);
            if (textSectionName == null) {
                break missingId;
            }

            // Casting needs the inflated root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new DisruptionsStatesSubnetworkSectionItemBinding((ConstraintLayout) rootView,
                    textSectionCount, textSectionName);
        }
        // Uses the ID left in id to produce a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
