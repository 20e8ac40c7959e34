/*
 * Binds the next_departures_favorite_selection_item layout: a LinearLayout root holding a
 * destination label, a favorite image and a LineIconViewV2. bind looks up the three children by ID
 * in order and builds the binding only when every one is present. inflate creates the view tree
 * and calls bind on it.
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
import com.is.android.components.drawable.line.LineIconViewV2;

public final class NextDeparturesFavoriteSelectionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView destinationText;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final LineIconViewV2 lineIconView;

    private NextDeparturesFavoriteSelectionItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView destinationText, @NonNull ImageView favoriteImage,
            @NonNull LineIconViewV2 lineIconView) {
        this.rootView = rootView;
        this.destinationText = destinationText;
        this.favoriteImage = favoriteImage;
        this.lineIconView = lineIconView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextDeparturesFavoriteSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextDeparturesFavoriteSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters during inflation. The addView below attaches the
        // view and fails if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.next_departures_favorite_selection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextDeparturesFavoriteSelectionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go destination_text, favorite_image, line_icon_view, and each updates id
            // first. For example, a layout lacking favorite_image stops at the second check and
            // reports favorite_image even if line_icon_view is missing too.
            id = R.id.destination_text;
            TextView destinationText = rootView.findViewById(id);
            if (destinationText == null) {
                break missingId;
            }

            id = R.id.favorite_image;
            ImageView favoriteImage = rootView.findViewById(id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = R.id.line_icon_view;
            // The generic lookup casts to LineIconViewV2, so a view of another type under this ID
            // throws ClassCastException rather than reaching the break.
            LineIconViewV2 lineIconView = rootView.findViewById(id);
            if (lineIconView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed.
            return new NextDeparturesFavoriteSelectionItemBinding((LinearLayout) rootView,
                    destinationText, favoriteImage, lineIconView);
        }
        // id holds the ID of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
