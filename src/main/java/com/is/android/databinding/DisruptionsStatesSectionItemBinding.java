/*
 * Binds a section header row: an icon and a section name text under a LinearLayout root. inflate
 * builds the tree and calls bind on its root. bind looks up both views by ID, in order, and
 * returns a binding holding them. It throws at the first view it cannot find and names that ID.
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

public final class DisruptionsStatesSectionItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView sectionIcon;

    public final TextView textSectionName;

    private DisruptionsStatesSectionItemBinding(LinearLayout rootView, ImageView sectionIcon,
            TextView textSectionName) {
        this.rootView = rootView;
        this.sectionIcon = sectionIcon;
        this.textSectionName = textSectionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisruptionsStatesSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisruptionsStatesSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the layout's own root, while parent still supplies
        // layout params. addView below attaches it only on request, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.disruptions_states_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisruptionsStatesSectionItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that a break out of this labeled block reports the
        // right view. If text_section_name is missing, for example, id already holds that ID when
        // the throw runs.
        missingId: {
            id = R.id.section_icon;
            ImageView sectionIcon = rootView.findViewById(id);
            if (sectionIcon == null) {
                break missingId;
            }

            id = R.id.text_section_name;
            TextView textSectionName = rootView.findViewById(id);
            if (textSectionName == null) {
                break missingId;
            }

            // Needs the inflated root to be a LinearLayout for the cast to succeed.
            return new DisruptionsStatesSectionItemBinding((LinearLayout) rootView, sectionIcon,
                    textSectionName);
        }
        // Builds the message from the full resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
