/*
 * Declares the typed view handles and the single data variable for the point-of-interest card.
 * Unlike the park cards, it has no places text and no distance barrier. setData is abstract, so a
 * concrete subclass decides how an item reaches the views. Every inflate and bind overload ends in
 * the data binding library's inflateInternal or bind helper with the point-of-interest layout id.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calberio.homearoundme.R;
import com.calberio.homearoundme.data.model.aroundme.list.proximity.PointOfInterest;

public abstract class AroundMeBottomSheetItemPointOfInterestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Holds the item a subclass stored through setData; getData returns it unchanged, including
   * null.
   */
  @Bindable
  protected PointOfInterest mData;

  /**
   * Views come in already located by the subclass; _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected AroundMeBottomSheetItemPointOfInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextView description, TextView distance,
      View divider, Barrier dividerBarrier, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Abstract here, so when and how the views refresh after a new item depends on the concrete
   * binding for this layout.
   */
  public abstract void setData(@Nullable PointOfInterest data);

  @Nullable
  public PointOfInterest getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemPointOfInterestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemPointOfInterestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the card to root, so root must not be null in that case.
    return ViewDataBinding.<AroundMeBottomSheetItemPointOfInterestBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_point_of_interest, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemPointOfInterestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemPointOfInterestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<AroundMeBottomSheetItemPointOfInterestBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_point_of_interest, null, false, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemPointOfInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemPointOfInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the point-of-interest layout for the library to return a
    // binding of this type and for the cast to succeed.
    return (AroundMeBottomSheetItemPointOfInterestBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_point_of_interest);
  }
}
