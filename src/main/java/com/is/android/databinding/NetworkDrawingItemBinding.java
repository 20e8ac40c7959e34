/*
 * Binds the network_drawing_item layout, exposing a checkbox, an image and a name label inside a
 * LinearLayout root. bind looks up the three child views in order and, if all exist, builds the
 * binding; inflate first creates the view tree from the layout and then calls bind. Two fields
 * refer to the root: rootLayout, which getRoot returns, and the public rootView, which bind fills
 * with the same cast object.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class NetworkDrawingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView drawingImage;

    @NonNull
    public final TextView networkName;

    /**
     * Holds the same LinearLayout as rootLayout, because bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout rootView;

    private NetworkDrawingItemBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox checkbox,
            @NonNull ImageView drawingImage, @NonNull TextView networkName,
            @NonNull LinearLayout rootView) {
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.drawingImage = drawingImage;
        this.networkName = networkName;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NetworkDrawingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkDrawingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent supply layout parameters only. The manual
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.network_drawing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkDrawingItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order checkbox, drawing_image, network_name, and id is updated before
        // each one. If several views are missing, the exception names only the first in that
        // order; for example, with checkbox and network_name both absent, only checkbox is
        // reported.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.drawing_image;
            ImageView drawingImage = rootView.findViewById(id);
            if (drawingImage == null) {
                break missingId;
            }

            id = R.id.network_name;
            TextView networkName = rootView.findViewById(id);
            if (networkName == null) {
                break missingId;
            }

            // This cast comes after the three lookups, so a root of the wrong type only shows up
            // as a ClassCastException once every child was found.
            LinearLayout rootView1 = (LinearLayout) rootView;

            return new NetworkDrawingItemBinding((LinearLayout) rootView, checkbox, drawingImage,
                    networkName, rootView1);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
