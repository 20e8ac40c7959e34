/*
 * Holds the card, description, distance, icon and title views of the point of sale row, together
 * with the PointOfSale last bound to it. A concrete subclass supplies setData and writes the
 * values into the views. inflate and bind both use the default binding component for
 * around_me_bottom_sheet_item_point_of_sale.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.PointOfSale;

/** The views of around_me_bottom_sheet_item_point_of_sale.xml, bound to a PointOfSale. */
public abstract class AroundMeBottomSheetItemPointOfSaleBinding extends ViewDataBinding {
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

  /**
   * Protected so the concrete binding can store into it; code outside reads it through getData.
   */
  @Bindable
  protected PointOfSale mData;

  /**
   * Views arrive in the order cardView, description, distance, icon, title, and each is stored in
   * its final field.
   */
  protected AroundMeBottomSheetItemPointOfSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView description, android.widget.TextView distance, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setData(@Nullable PointOfSale data);

  @Nullable
  public PointOfSale getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemPointOfSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AroundMeBottomSheetItemPointOfSaleBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_point_of_sale, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AroundMeBottomSheetItemPointOfSaleBinding bind(@NonNull View view) {
    // The view must come from the point of sale layout, whose id is passed for the lookup.
    return (AroundMeBottomSheetItemPointOfSaleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.around_me_bottom_sheet_item_point_of_sale);
  }
}
