/*
 * Wraps the menu_watermark_item layout so callers reach its root ConstraintLayout and its logo
 * ImageView through typed fields instead of repeated lookups. A caller either calls inflate, which
 * builds the view tree from the layout and hands it to bind, or calls bind on a view inflated
 * elsewhere. In both cases bind checks that the logo view exists before building the object.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class MenuWatermarkItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mfIcTopLogo;

    private MenuWatermarkItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mfIcTopLogo) {
        this.rootView = rootView;
        this.mfIcTopLogo = mfIcTopLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuWatermarkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuWatermarkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so parent only supplies layout parameters. Attaching
        // happens by hand below, which means parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.menu_watermark_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuWatermarkItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump straight to the throw below, with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.mf_ic_top_logo;
            ImageView mfIcTopLogo = rootView.findViewById(id);
            if (mfIcTopLogo == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a ConstraintLayout ends in a
            // ClassCastException rather than the missing-view error.
            return new MenuWatermarkItemBinding((ConstraintLayout) rootView, mfIcTopLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
