/*
 * Holds the six views of the bike sharing station row and the station last bound to it; the
 * concrete binding extends this class and does the writing. inflate creates the views from the
 * layout, and bind wraps a view tree already inflated from that same layout. Both go through the
 * default binding component.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.R;
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeSharingStation;

/** The views of around_me_bottom_sheet_item_bike_sharing_station.xml, bound to a BikeSharingStation. */
public abstract class AroundMeBottomSheetItemBikeSharingStationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bikes;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.TextView distance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final android.widget.TextView stands;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected BikeSharingStation mData;

  /**
   * Takes the views in the order bikes, cardView, distance, icon, stands, title; _localFieldCount
   * is passed straight to the base class.
   */
  protected AroundMeBottomSheetItemBikeSharingStationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bikes, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView distance, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView stands, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikes = bikes;
    this.cardView = cardView;
    this.distance = distance;
    this.icon = icon;
    this.stands = stands;
    this.title = title;
  }

  /**
   * The concrete binding stores the value in mData and asks for a rebind; passing null leaves the
   * views as they were.
   */
  public abstract void setData(@Nullable BikeSharingStation data);

  @Nullable
  public BikeSharingStation getData() {
    // Returns whatever setData last stored, or null before any call.
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemBikeSharingStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AroundMeBottomSheetItemBikeSharingStationBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_bike_sharing_station, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AroundMeBottomSheetItemBikeSharingStationBinding bind(@NonNull View view) {
    return (AroundMeBottomSheetItemBikeSharingStationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.around_me_bottom_sheet_item_bike_sharing_station);
  }
}
