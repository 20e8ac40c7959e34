/*
 * Holds the six views of the car sharing station row and the station last bound to it, for the
 * concrete binding that fills them. inflate builds the views from
 * around_me_bottom_sheet_item_car_sharing_station and binds them in one step. bind wraps a view
 * already inflated from that layout. Both use the default binding component.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.CarSharingStation;

/** The views of around_me_bottom_sheet_item_car_sharing_station.xml, bound to a CarSharingStation. */
public abstract class AroundMeBottomSheetItemCarSharingStationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView distance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView vehicles;

  @Bindable
  protected CarSharingStation mData;

  /**
   * Views come in the order cardView, description, distance, icon, title, vehicles; the concrete
   * binding fills them from slots 0 to 5 in that same order.
   */
  protected AroundMeBottomSheetItemCarSharingStationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView description, android.widget.TextView distance, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView title, android.widget.TextView vehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.icon = icon;
    this.title = title;
    this.vehicles = vehicles;
  }

  public abstract void setData(@Nullable CarSharingStation data);

  @Nullable
  public CarSharingStation getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemCarSharingStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new row is added to root; the layout resource fixes which
    // views exist.
    return ViewDataBinding.<AroundMeBottomSheetItemCarSharingStationBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_car_sharing_station, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AroundMeBottomSheetItemCarSharingStationBinding bind(@NonNull View view) {
    return (AroundMeBottomSheetItemCarSharingStationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.around_me_bottom_sheet_item_car_sharing_station);
  }
}
