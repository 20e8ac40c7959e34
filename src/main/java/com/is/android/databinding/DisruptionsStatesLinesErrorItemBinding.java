/*
 * Binds an error row in the disruption-states list: an icon and a text view under a LinearLayout
 * root. inflate creates the views and passes the root to bind. bind resolves both IDs in order and
 * builds the binding. If either view is absent, it throws a NullPointerException that names the
 * missing ID.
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

public final class DisruptionsStatesLinesErrorItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView disruptionIcon;

    public final TextView disruptionText;

    private DisruptionsStatesLinesErrorItemBinding(LinearLayout rootView, ImageView disruptionIcon,
            TextView disruptionText) {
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
    public static DisruptionsStatesLinesErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisruptionsStatesLinesErrorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params. Attaching happens separately below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.disruptions_states_lines_error_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisruptionsStatesLinesErrorItemBinding bind(@NonNull View rootView) {
        int id;
        // If a lookup fails, breaking out of this block leaves that view's ID in id. With no
        // disruption_icon, the text view is never searched and the error names disruption_icon.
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

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DisruptionsStatesLinesErrorItemBinding((LinearLayout) rootView, disruptionIcon,
                    disruptionText);
        }
        // Turns the int ID into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
