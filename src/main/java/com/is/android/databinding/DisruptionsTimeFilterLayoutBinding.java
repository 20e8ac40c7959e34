/*
 * Binds the three time filter buttons, current, future and the one named twitter, found inside a
 * parent view. inflate adds the layout's views directly into the given parent and then binds over
 * that parent. For that reason getRoot returns the parent, not a separate layout root. bind looks
 * up the buttons by ID in order and throws, naming the first missing ID, if one cannot be found.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

import java.util.Objects;

public final class DisruptionsTimeFilterLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton timeFilterCurrentRadioButton;

    @NonNull
    public final MaterialButton timeFilterFutureRadioButton;

    @NonNull
    public final MaterialButton timeFilterTwitterRadioButton;

    private DisruptionsTimeFilterLayoutBinding(@NonNull View rootView,
            @NonNull MaterialButton timeFilterCurrentRadioButton,
            @NonNull MaterialButton timeFilterFutureRadioButton,
            @NonNull MaterialButton timeFilterTwitterRadioButton) {
        this.rootView = rootView;
        this.timeFilterCurrentRadioButton = timeFilterCurrentRadioButton;
        this.timeFilterFutureRadioButton = timeFilterFutureRadioButton;
        this.timeFilterTwitterRadioButton = timeFilterTwitterRadioButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DisruptionsTimeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws a NullPointerException with the message "parent" before any inflating happens,
        // since this class cannot work without a container.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this two-argument inflate attaches the layout's views to parent.
        // That is why the binding is built over parent itself.
        inflater.inflate(R.layout.disruptions_time_filter_layout, parent);
        // bind searches parent and its descendants, so the three buttons must be reachable from
        // parent once inflating is done.
        return bind(parent);
    }

    @NonNull
    public static DisruptionsTimeFilterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its lookup, so a break reports the right view. If the future
        // button is absent, id holds R.id.time_filter_future_radio_button and the twitter button
        // is never searched.
        missingId: {
            id = R.id.time_filter_current_radio_button;
            MaterialButton timeFilterCurrentRadioButton = rootView.findViewById(id);
            if (timeFilterCurrentRadioButton == null) {
                break missingId;
            }

            id = R.id.time_filter_future_radio_button;
            MaterialButton timeFilterFutureRadioButton = rootView.findViewById(id);
            if (timeFilterFutureRadioButton == null) {
                break missingId;
            }

            id = R.id.time_filter_twitter_radio_button;
            MaterialButton timeFilterTwitterRadioButton = rootView.findViewById(id);
            if (timeFilterTwitterRadioButton == null) {
                break missingId;
            }

            // No cast is made, so any View containing all three buttons can act as the root.
            return new DisruptionsTimeFilterLayoutBinding(rootView, timeFilterCurrentRadioButton,
                    timeFilterFutureRadioButton, timeFilterTwitterRadioButton);
        }
        // Converts the ID that failed into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
