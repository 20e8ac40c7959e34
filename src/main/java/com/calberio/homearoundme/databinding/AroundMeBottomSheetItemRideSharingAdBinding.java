/*
 * Abstract data binding for the ride-sharing ad row. It holds the row's card, text and icon views
 * and the bound RideSharingAd, while the generated implementation decides how the data reaches the
 * views. inflate creates the row from its layout and bind attaches to a row already inflated; both
 * use the default binding component.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingAd;

/** The views of around_me_bottom_sheet_item_ride_sharing_ad.xml, bound to a RideSharingAd. */
public abstract class AroundMeBottomSheetItemRideSharingAdBinding extends ViewDataBinding {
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

  @Bindable
  protected RideSharingAd mData;

  /**
   * The implementation finds the views in the inflated layout and passes them in this order;
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected AroundMeBottomSheetItemRideSharingAdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView description, android.widget.TextView distance, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setData(@Nullable RideSharingAd data);

  @Nullable
  public RideSharingAd getData() {
    // Null until setData is called, or after null was set.
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemRideSharingAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AroundMeBottomSheetItemRideSharingAdBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_ride_sharing_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AroundMeBottomSheetItemRideSharingAdBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view inflated from this layout.
    return (AroundMeBottomSheetItemRideSharingAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.around_me_bottom_sheet_item_ride_sharing_ad);
  }
}
