/*
 * Binds an expandable footer box in the roadmap timeline. The item view is always a
 * TimelineFooterItemBoxExpandable. Whether the box is open is stored in TimelineStates, keyed by
 * adapter position and a state name the caller passes in, so the open or closed choice outlives
 * view recycling. Subclasses call bindItem with their content. A tap on the header card logs an
 * analytics event for the CO2 and price subclasses, flips the stored state, toggles the box, and
 * may ask the listener to scroll.
 */
package com.is.android.views.roadmapv2.timeline.view.footers.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.events.Events;
import com.is.android.R;
import com.is.android.views.roadmapv2.timeline.RoadmapV2TimelineListener;
import com.is.android.views.roadmapv2.timeline.TimelineStates;
import com.is.android.views.roadmapv2.timeline.view.footers.co2.TimelineFooterCo2Holder;
import com.is.android.views.roadmapv2.timeline.view.footers.price.TimelineFooterPriceHolder;

import kotlin.Unit;

public abstract class TimelineFooterBaseBoxExpandableHolder extends RecyclerView.ViewHolder {

    protected TimelineFooterItemBoxExpandable timelineFooterItemBoxExpandable;

    public TimelineFooterBaseBoxExpandableHolder(ViewGroup parent) {
        // The expandable box itself becomes itemView, which is why findViews can cast itemView
        // directly.
        super(new TimelineFooterItemBoxExpandable(parent.getContext()));
        findViews(itemView);
    }

    private void findViews(View convertView) {
        timelineFooterItemBoxExpandable = (TimelineFooterItemBoxExpandable) convertView;
    }

    public void bindItem(@NonNull final TimelineStates timelineStates,
                         @NonNull final RoadmapV2TimelineListener timelineListener,
                         @NonNull String timelineStateName,
                         String blockTitle,
                         String blockCost,
                         String blockLegend,
                         int blockIcon,
                         int blockColor,
                         boolean hasTransparentShapes,
                         View expandableView,
                         Boolean isCollapsibable,
                         SDKTagManager sdkTagManager) {
        // With no stored state for this position and name, the box binds collapsed.
        boolean isExpanded = timelineStates.getStateBoolean(getAdapterPosition(), timelineStateName, false);
        timelineFooterItemBoxExpandable.populateView(isExpanded, blockTitle, blockIcon, blockCost, blockLegend, expandableView,isCollapsibable, blockColor, hasTransparentShapes);
        View headerCard = itemView.findViewById(R.id.header_card);
        // The listener reads getAdapterPosition at click time, so the state it toggles and the
        // position it scrolls to follow the item if it has moved since binding.
        headerCard.setOnClickListener((l) -> {
            boolean toggleState;
            // Each mixpanel lambda sets no properties, so only the event name is sent; subclasses
            // other than these two log nothing.
            if (this instanceof TimelineFooterCo2Holder) {
                    sdkTagManager.track(trackBuilder -> {
                        trackBuilder.mixpanel(
                            Events.ROAD_MAP_CO2.getValue(), mp -> {

                                return Unit.INSTANCE;
                            }
                    );
                    return Unit.INSTANCE;
                });
            }
            if (this instanceof TimelineFooterPriceHolder) {
                sdkTagManager.track(trackBuilder -> {
                            trackBuilder
                                    .mixpanel(Events.ROAD_MAP_CAR_COST.getValue(), mp -> {
                                        return Unit.INSTANCE;
                                    });
                            return Unit.INSTANCE;
                        });
            }
            // The stored flag is flipped before the view changes, so a rebind that happens
            // meanwhile already reads the new state.
            toggleState = timelineStates.toggleStateBoolean(getAdapterPosition(), timelineStateName, false);
            timelineFooterItemBoxExpandable.toggleExpandableLayout(() -> {
                // Scrolling happens only inside the callback and only when the toggle returned
                // true, so a toggle returning false never moves the list.
                if (toggleState) {
                    timelineListener.scrollTimelineToSeeAdapterPos(getAdapterPosition());
                }
            }, blockColor,
                    hasTransparentShapes);


        });
    }
}
