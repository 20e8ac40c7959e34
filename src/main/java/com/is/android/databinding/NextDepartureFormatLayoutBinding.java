/*
 * Binds the next_departure_format_layout, exposing the MaterialButton held inside its FrameLayout
 * root. inflate creates the view tree and passes it to bind. bind finds the button by ID and
 * throws a NullPointerException naming the ID when the button is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class NextDepartureFormatLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton nextDepartureFormatButton;

    private NextDepartureFormatLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton nextDepartureFormatButton) {
        this.rootView = rootView;
        this.nextDepartureFormatButton = nextDepartureFormatButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextDepartureFormatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextDepartureFormatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters here, and the view is attached below when
        // asked. This means parent must not be null if attachToParent is true.
        View root = inflater.inflate(R.layout.next_departure_format_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextDepartureFormatLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.next_departure_format_button;
            MaterialButton nextDepartureFormatButton = rootView.findViewById(id);
            if (nextDepartureFormatButton == null) {
                break missingId;
            }

            // Reached only when the button lookup succeeded. The FrameLayout cast throws if the
            // layout's root has another type.
            return new NextDepartureFormatLayoutBinding((FrameLayout) rootView,
                    nextDepartureFormatButton);
        }
        // Reached only through the break above, so id is always the button's ID here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
