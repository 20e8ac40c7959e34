/*
 * Binds five views of the roadmap_v2_timeline_footer_item_fare_details_internal layout, a
 * LinearLayout and four TextViews, to a root that is the caller's parent. inflate adds the
 * layout's views to that parent and binds it. bind throws, naming the first id it cannot find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

import java.util.Objects;

public final class RoadmapV2TimelineFooterItemFareDetailsInternalBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout ticketsContainer;

  @NonNull
  public final TextView ticketsInfoLink;

  @NonNull
  public final TextView tvTicketsBottomInfo;

  @NonNull
  public final TextView tvTicketsDetailTitle;

  @NonNull
  public final TextView tvTicketsPricesInfo;

  private RoadmapV2TimelineFooterItemFareDetailsInternalBinding(@NonNull View rootView,
      @NonNull LinearLayout ticketsContainer, @NonNull TextView ticketsInfoLink,
      @NonNull TextView tvTicketsBottomInfo, @NonNull TextView tvTicketsDetailTitle,
      @NonNull TextView tvTicketsPricesInfo) {
    this.rootView = rootView;
    this.ticketsContainer = ticketsContainer;
    this.ticketsInfoLink = ticketsInfoLink;
    this.tvTicketsBottomInfo = tvTicketsBottomInfo;
    this.tvTicketsDetailTitle = tvTicketsDetailTitle;
    this.tvTicketsPricesInfo = tvTicketsPricesInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemFareDetailsInternalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any view is created.
    Objects.requireNonNull(parent, "parent");
    // The views go straight into parent. The return value is dropped because bind searches parent.
    inflater.inflate(R.layout.roadmap_v2_timeline_footer_item_fare_details_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemFareDetailsInternalBinding bind(
      @NonNull View rootView) {
    int id;
    // The block is left at the first null lookup, with id set to that view's id. With
    // tickets_info_link missing, the message names it and the three later ids are not tried.
    missingId: {
      id = R.id.tickets_container;
      LinearLayout ticketsContainer = rootView.findViewById(id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.tickets_info_link;
      TextView ticketsInfoLink = rootView.findViewById(id);
      if (ticketsInfoLink == null) {
        break missingId;
      }

      id = R.id.tv_tickets_bottom_info;
      TextView tvTicketsBottomInfo = rootView.findViewById(id);
      if (tvTicketsBottomInfo == null) {
        break missingId;
      }

      id = R.id.tv_tickets_detail_title;
      TextView tvTicketsDetailTitle = rootView.findViewById(id);
      if (tvTicketsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_tickets_prices_info;
      TextView tvTicketsPricesInfo = rootView.findViewById(id);
      if (tvTicketsPricesInfo == null) {
        break missingId;
      }

      return new RoadmapV2TimelineFooterItemFareDetailsInternalBinding(rootView, ticketsContainer,
          ticketsInfoLink, tvTicketsBottomInfo, tvTicketsDetailTitle, tvTicketsPricesInfo);
    }
    // The id is turned into its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
