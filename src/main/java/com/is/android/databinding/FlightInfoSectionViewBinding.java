/*
 * Binds the flight info section layout, a RelativeLayout root holding a title and a text view,
 * through inflate and bind factories that end in the same lookup. bind checks text before title
 * and throws a NullPointerException naming the first absent id. Otherwise it returns an instance
 * whose fields never change.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * A view binding class for the view resource {@code R.layout.flight_info_section_view}.
 */
public final class FlightInfoSectionViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    private FlightInfoSectionViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView text, @NonNull TextView title) {
        this.rootView = rootView;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root that was passed to bind, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static FlightInfoSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightInfoSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout params while leaving the attach to
        // the addView below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.flight_info_section_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightInfoSectionViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new FlightInfoSectionViewBinding((RelativeLayout) rootView, text, title);
        }
        // getResourceName turns the int id into its readable resource name, so a missing title
        // gives a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
