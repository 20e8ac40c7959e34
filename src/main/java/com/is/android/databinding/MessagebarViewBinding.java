/*
 * Binds the messagebar_view layout, giving typed access to its LinearLayout root and the message
 * TextView inside it. inflate builds the view tree from the layout resource and passes it to bind,
 * and bind can also be used on an existing view. The mbContainer field and the root are the same
 * object, because bind takes the container from the root view itself.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class MessagebarViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mbContainer;

    @NonNull
    public final TextView mbMessage;

    private MessagebarViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mbContainer, @NonNull TextView mbMessage) {
        this.rootView = rootView;
        this.mbContainer = mbContainer;
        this.mbMessage = mbMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessagebarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagebarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters, and adding to it is a separate step. If
        // attachToParent is true with a null parent, the call to parent.addView fails.
        View root = inflater.inflate(R.layout.messagebar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessagebarViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed because the root view is the container. This cast comes before
            // any ID check and throws ClassCastException if the root is not a LinearLayout.
            LinearLayout mbContainer = (LinearLayout) rootView;

            id = R.id.mbMessage;
            TextView mbMessage = rootView.findViewById(id);
            if (mbMessage == null) {
                // Breaking out skips the return. Since id is R.id.mbMessage at this point, the
                // exception text carries that view's resource name.
                break missingId;
            }

            return new MessagebarViewBinding((LinearLayout) rootView, mbContainer, mbMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
