/*
 * Gives typed access to layout ridesharingpark_item: a ConstraintLayout root with a name TextView,
 * a picture ImageView and a place TextView. inflate creates the tree and bind looks up the three
 * children by id. bind returns a binding only when all three are present; otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RidesharingparkItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView parkName;

    @NonNull
    public final ImageView parkPicture;

    @NonNull
    public final TextView parkPlace;

    private RidesharingparkItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView parkName, @NonNull ImageView parkPicture, @NonNull TextView parkPlace) {
        this.rootView = rootView;
        this.parkName = parkName;
        this.parkPicture = parkPicture;
        this.parkPlace = parkPlace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RidesharingparkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout params from XML, so whoever adds
        // the root later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RidesharingparkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ridesharingpark_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RidesharingparkItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order park_name, park_picture, park_place. The first null breaks out
        // with id still set to that view's id.
        missingId: {
            id = R.id.park_name;
            TextView parkName = rootView.findViewById(id);
            if (parkName == null) {
                break missingId;
            }

            id = R.id.park_picture;
            // findViewById is generic, so a view with this id that is not an ImageView throws
            // ClassCastException at this assignment instead of returning null.
            ImageView parkPicture = rootView.findViewById(id);
            if (parkPicture == null) {
                break missingId;
            }

            id = R.id.park_place;
            TextView parkPlace = rootView.findViewById(id);
            if (parkPlace == null) {
                break missingId;
            }

            return new RidesharingparkItemBinding((ConstraintLayout) rootView, parkName, parkPicture,
                    parkPlace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
