/*
 * Holds the views of the header for a ridesharing journey with an outside operator. They are found
 * once, when the holder is created, so each bind sets them without searching the layout again. The
 * fields are package-private and final: code in this package fills them, and the holder itself
 * binds no data.
 */
package com.is.android.views.roadmapv2.timeline.view.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.is.android.R;

/** The header of a ridesharing journey booked with an outside operator: the operator, seats or matching ads, and the price. */
public class TimelineExternalAdAdapterViewHolder extends RecyclerView.ViewHolder {
    final View layoutOrigin;
    final ImageView imageOrigin;
    final TextView origin;
    final View availablePlacesLayout;
    final TextView availablePlaces;
    final View matchingAdsLayout;
    final TextView matchingAds;
    final View infoLayout;
    final TextView priceByPlace;

    public TimelineExternalAdAdapterViewHolder(ViewGroup parent) {
        // The parent gives the item its layout parameters, but it is not attached here, because
        // the RecyclerView attaches its item views itself and would fail on a view that already
        // has a parent.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.roadmap_v2_timeline_item_external_ad, parent, false));
        layoutOrigin = itemView.findViewById(R.id.layout_origin);
        imageOrigin = itemView.findViewById(R.id.image_origin);
        origin = itemView.findViewById(R.id.text_origin);
        availablePlacesLayout = itemView.findViewById(R.id.layout_available_places);
        availablePlaces = itemView.findViewById(R.id.textview_available_places_value);
        matchingAdsLayout = itemView.findViewById(R.id.layout_matching_ads);
        matchingAds = itemView.findViewById(R.id.textview_matching_ads);
        infoLayout = itemView.findViewById(R.id.layout_info);
        priceByPlace = itemView.findViewById(R.id.textview_price_byplace_value);
    }
}
