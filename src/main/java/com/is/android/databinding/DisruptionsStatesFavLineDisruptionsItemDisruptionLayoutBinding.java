/*
 * Binds the two views of a disruption row, an icon and a name, under a FrameLayout root. inflate
 * creates the tree and passes its root to bind. bind looks up both children by ID, in order, and
 * returns a binding that holds them. If it cannot find one, it throws and names the first ID it
 * could not resolve.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class DisruptionsStatesFavLineDisruptionsItemDisruptionLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView disruptionIcon;

    public final TextView disruptionName;

    private DisruptionsStatesFavLineDisruptionsItemDisruptionLayoutBinding(FrameLayout rootView,
            ImageView disruptionIcon, TextView disruptionName) {
        this.rootView = rootView;
        this.disruptionIcon = disruptionIcon;
        this.disruptionName = disruptionName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisruptionsStatesFavLineDisruptionsItemDisruptionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisruptionsStatesFavLineDisruptionsItemDisruptionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving a parent but attach false keeps the returned view as the row root while still
        // using the parent's layout params. addView attaches it only when asked, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.disruptions_states_fav_line_disruptions_item_disruption_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisruptionsStatesFavLineDisruptionsItemDisruptionLayoutBinding bind(
            @NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still set to its ID. So with no
        // disruption_icon, the message names that ID and disruption_name is never looked up.
        missingId: {
            id = R.id.disruption_icon;
            ImageView disruptionIcon = rootView.findViewById(id);
            if (disruptionIcon == null) {
                break missingId;
            }

            id = R.id.disruption_name;
            TextView disruptionName = rootView.findViewById(id);
            if (disruptionName == null) {
                break missingId;
            }

            // Reaching this point means both lookups succeeded; the root must also be a
            // FrameLayout for the cast to work.
            return new DisruptionsStatesFavLineDisruptionsItemDisruptionLayoutBinding((FrameLayout) rootView, disruptionIcon, disruptionName);
        }
        // Converts the failing int ID into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
