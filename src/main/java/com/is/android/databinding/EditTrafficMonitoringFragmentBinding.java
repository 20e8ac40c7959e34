/*
 * Binds the single content view of the traffic monitoring edit screen, a LinearLayout inside a
 * ScrollView root. inflate builds the tree and passes its root to bind. bind looks up the one
 * required child and either wraps it with the root in a binding or throws a NullPointerException
 * that names the missing ID.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class EditTrafficMonitoringFragmentBinding implements ViewBinding {
    private final ScrollView rootView;

    public final LinearLayout contentEditTrafficMonitoring;

    private EditTrafficMonitoringFragmentBinding(ScrollView rootView,
            LinearLayout contentEditTrafficMonitoring) {
        this.rootView = rootView;
        this.contentEditTrafficMonitoring = contentEditTrafficMonitoring;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static EditTrafficMonitoringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static EditTrafficMonitoringFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent because attach is false; parent only supplies
        // layout params. addView below attaches the root on request and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.edit_traffic_monitoring_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static EditTrafficMonitoringFragmentBinding bind(@NonNull View rootView) {
        // With only one required view, the check throws directly instead of using a labeled block.
        // getResourceName turns the int ID into a readable name for the message.
        int id = R.id.content_edit_traffic_monitoring;
        LinearLayout contentEditTrafficMonitoring = rootView.findViewById(id);
        if (contentEditTrafficMonitoring == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ScrollView, or this cast throws ClassCastException.
        return new EditTrafficMonitoringFragmentBinding((ScrollView) rootView,
                contentEditTrafficMonitoring);
    }
}
