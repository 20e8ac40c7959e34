/*
 * Abstract binding for the on-demand zone card. It holds final references to the card,
 * description, divider, divider barrier, icon and title views, plus the bindable TodZone in mData.
 * The static inflate and bind overloads all call into ViewDataBinding with the
 * around_me_bottom_sheet_item_zone_tod layout id, using either the default component or one passed
 * in. A subclass provides setData and writes the values into the views.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.TodZone;

public abstract class AroundMeBottomSheetItemZoneTodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setData; getData returns it unchanged, and it is null until data is
   * set.
   */
  @Bindable
  protected TodZone mData;

  /**
   * The views are passed in already cast. _localFieldCount sets how many observable fields the
   * subclass tracks.
   */
  protected AroundMeBottomSheetItemZoneTodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextView description, View divider,
      Barrier dividerBarrier, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Subclasses are expected to store the value in mData; the views change only on the subclass's
   * binding pass.
   */
  public abstract void setData(@Nullable TodZone data);

  @Nullable
  public TodZone getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemZoneTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with whatever default component DataBindingUtil holds,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemZoneTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library instantiates; root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<AroundMeBottomSheetItemZoneTodBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_zone_tod, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemZoneTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemZoneTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the view detached, with no layout params from
    // a parent.
    return ViewDataBinding.<AroundMeBottomSheetItemZoneTodBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_zone_tod, null, false, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemZoneTodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemZoneTodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or fetches the binding for an already inflated view of this layout, then casts it to
    // this type.
    return (AroundMeBottomSheetItemZoneTodBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_zone_tod);
  }
}
