/*
 * Gives typed access to the views of the disruption-states screen: a content container, a time
 * filter layout, a recycler view and a refresh layout, all under a MultiStateView root. inflate
 * builds the tree and passes its root to bind. bind resolves the four child IDs in order and
 * reuses the root as the multiStateView field. It throws with the resource name of the first ID
 * that findViewById cannot resolve, which covers the root itself and all of its descendants.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.disruptions.DisruptionsTimeFilterLayout;
import com.kennyc.view.MultiStateView;

public final class DisruptionsStatesFragmentBinding implements ViewBinding {
    /**
     * Same object as multiStateView, since both are taken from the view passed to bind.
     */
    private final MultiStateView rootView;

    public final LinearLayout contentContainer;

    public final DisruptionsTimeFilterLayout disruptionTimeFilterLayout;

    public final MultiStateView multiStateView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    private DisruptionsStatesFragmentBinding(MultiStateView rootView,
            LinearLayout contentContainer, DisruptionsTimeFilterLayout disruptionTimeFilterLayout,
            MultiStateView multiStateView, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.disruptionTimeFilterLayout = disruptionTimeFilterLayout;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static DisruptionsStatesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to provide layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisruptionsStatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout root instead of parent.
        // The addView below attaches the root on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.disruptions_states_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisruptionsStatesFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every check writes its ID into id before the lookup, so a break leaves the failing ID
        // for the message. If recycler_view is missing, for instance, refreshLayout is never
        // searched.
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.disruption_time_filter_layout;
            DisruptionsTimeFilterLayout disruptionTimeFilterLayout = rootView.findViewById(id);
            if (disruptionTimeFilterLayout == null) {
                break missingId;
            }

            // Not found by ID: the root serves as the MultiStateView. This cast and the one in the
            // return fail with ClassCastException if the layout root is another type.
            MultiStateView multiStateView = (MultiStateView) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Only reached after all four lookups return non-null views.
            return new DisruptionsStatesFragmentBinding((MultiStateView) rootView, contentContainer,
                    disruptionTimeFilterLayout, multiStateView, recyclerView, refreshLayout);
        }
        // Formats the message with the resource name of whichever ID broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
