/*
 * Adapter delegate that renders a timeline header with two buttons. It claims only
 * TimelineCreateAdAdapterItem entries. Its holder wires the buttons straight to the
 * RoadmapV2TimelineListener given to the delegate. All setup happens when the holder is created,
 * so binding adds nothing per item.
 */
package com.is.android.views.roadmapv2.timeline.view.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.is.android.R;
import com.is.android.domain.network.NetworkIds;
import com.is.android.views.roadmapv2.timeline.RoadmapV2TimelineListener;
import com.is.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem;
import com.is.android.views.roadmapv2.timeline.model.header.TimelineCreateAdAdapterItem;

import java.util.List;

public class TimelineCreateAdAdapterDelegate extends AbsListItemAdapterDelegate<TimelineCreateAdAdapterItem, TimelineAdapterItem, TimelineCreateAdAdapterDelegate.TimelineCreateAdHolder> {
    private RoadmapV2TimelineListener timelineListener;

    public TimelineCreateAdAdapterDelegate(RoadmapV2TimelineListener timelineListener) {
        this.timelineListener = timelineListener;
    }

    @Override
    protected boolean isForViewType(@NonNull TimelineAdapterItem item, @NonNull List<TimelineAdapterItem> items, int position) {
        return (item instanceof TimelineCreateAdAdapterItem);
    }


    @NonNull
    @Override
    protected TimelineCreateAdHolder onCreateViewHolder(ViewGroup parent) {
        // Every holder captures the same listener that was passed to the delegate's constructor.
        return new TimelineCreateAdHolder(parent, timelineListener);
    }

    /**
     * Left empty because the buttons and their visibility are fixed when the holder is created,
     * and the item supplies no data to this view.
     */
    @Override
    protected void onBindViewHolder(@NonNull TimelineCreateAdAdapterItem item, @NonNull TimelineCreateAdHolder viewHolder, @NonNull List<Object> payloads) {

    }

    //----------//
    // ViewHolder       //
    //----------//
    static class TimelineCreateAdHolder extends RecyclerView.ViewHolder {

        private Button laterButton;
        private Button goButton;

        public TimelineCreateAdHolder(ViewGroup parent, final RoadmapV2TimelineListener timelineListener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.roadmap_v2_timeline_item_create_ad, parent, false));
            // Must run before the listeners are set, since it assigns the button fields they use.
            findViews();
            // The later button calls redirectToCreateAd, while the go button calls
            // createUserJourney.
            laterButton.setOnClickListener(v -> {
                timelineListener.redirectToCreateAd();
            });
            goButton.setOnClickListener(v -> {
                timelineListener.createUserJourney();
            });
        }

        private void findViews() {
            laterButton = itemView.findViewById(R.id.later_button);
            // On the Alesy network the later button is removed and takes no space in the layout.
            if (NetworkIds.isAlesy()) {
                laterButton.setVisibility(View.GONE);
            }
            goButton = itemView.findViewById(R.id.go_button);
            boolean isDynamicMobilityEnabled = goButton.getContext().getResources().getBoolean(R.bool.dynamic_ridesharing_enabled);
            // INVISIBLE rather than GONE keeps the go button's space in the layout when the
            // dynamic_ridesharing_enabled resource is false.
            if (!isDynamicMobilityEnabled) {
                goButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
