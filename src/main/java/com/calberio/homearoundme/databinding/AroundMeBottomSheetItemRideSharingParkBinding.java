/*
 * Abstract data binding for the ride-sharing park row. It holds the row's views, including a
 * divider and two ConstraintLayout barriers, along with the bound RideSharingPark. The generated
 * implementation supplies the views through the constructor and implements setData, and inflate
 * and bind create or attach the binding through the default component.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingPark;

/** The views of around_me_bottom_sheet_item_ride_sharing_park.xml, bound to a RideSharingPark. */
public abstract class AroundMeBottomSheetItemRideSharingParkBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView distance;

  /**
   * Exposed like the other views because it has an id in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier distanceBarrier;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier dividerBarrier;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final android.widget.TextView places;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected RideSharingPark mData;

  /**
   * The views arrive in the parameters' order from the generated implementation, which finds them
   * in the inflated layout.
   */
  protected AroundMeBottomSheetItemRideSharingParkBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView description, android.widget.TextView distance, androidx.constraintlayout.widget.Barrier distanceBarrier, android.view.View divider, androidx.constraintlayout.widget.Barrier dividerBarrier, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView places, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.distanceBarrier = distanceBarrier;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.places = places;
    this.title = title;
  }

  public abstract void setData(@Nullable RideSharingPark data);

  @Nullable
  public RideSharingPark getData() {
    // Null before any setData.
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemRideSharingParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root; root may be null when the caller
    // attaches the row itself.
    return ViewDataBinding.<AroundMeBottomSheetItemRideSharingParkBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_ride_sharing_park, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AroundMeBottomSheetItemRideSharingParkBinding bind(@NonNull View view) {
    // For a view already inflated from around_me_bottom_sheet_item_ride_sharing_park.
    return (AroundMeBottomSheetItemRideSharingParkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.around_me_bottom_sheet_item_ride_sharing_park);
  }
}
