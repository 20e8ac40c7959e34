/*
 * Holds direct references to the root, icon and text views of the route tab layout, with no
 * variables and no rebinding. inflate builds the view tree and hands it to bind, which looks up
 * each required child by id and throws with the resource name of the first one it cannot find.
 */
package com.calberio.route.databinding;

import android.view.View;

import com.calberio.route.R;

public final class RouteTabLayoutBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabRoot;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView value;

    private RouteTabLayoutBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView icon,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout tabRoot,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.tabRoot = tabRoot;
        this.value = value;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RouteTabLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RouteTabLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root. When
        // attachToParent is true the root is then added to parent, which must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.route_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RouteTabLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block leaves id holding the last id tried, so a failed lookup reports
        // exactly that view.
        missingId: {
            id = R.id.icon;
            androidx.appcompat.widget.AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            // tabRoot is the root view itself cast to ConstraintLayout, so getRoot and tabRoot
            // return the same object.
            androidx.constraintlayout.widget.ConstraintLayout tabRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.value;
            androidx.appcompat.widget.AppCompatTextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            return new RouteTabLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, icon,
                    tabRoot, value);
        }
        // For a layout that lacks the value view, id is R.id.value at this point and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
