/*
 * Declares the holder for a stop-area card: the card, the title and distance texts, a mode icon, a
 * RecyclerView for the stop's lines, and a divider with its barrier, plus the bound StopArea. The
 * static inflate and bind overloads resolve the stop-area layout through ViewDataBinding and
 * return the concrete subclass. Callers then pass a StopArea to setData, and the subclass writes
 * it into the views on its next rebind.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.calberio.core.data.transport.ModeView;
import com.calberio.homearoundme.R;
import com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea;

public abstract class AroundMeBottomSheetItemLineStopAreaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final ModeView icon;

  @NonNull
  public final RecyclerView linesRecycler;

  @NonNull
  public final TextView title;

  /**
   * setData writes this field and marks the binding dirty. Assigning the field directly skips that
   * step, so no rebind is scheduled for the change.
   */
  @Bindable
  protected StopArea mData;

  protected AroundMeBottomSheetItemLineStopAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextView distance, View divider,
      Barrier dividerBarrier, ModeView icon, RecyclerView linesRecycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.distance = distance;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.linesRecycler = linesRecycler;
    this.title = title;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind. Null is accepted; the
   * texts are then bound from a zero distance and a null name.
   */
  public abstract void setData(@Nullable StopArea data);

  @Nullable
  public StopArea getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemLineStopAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the overload below takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemLineStopAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the stop-area layout and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<AroundMeBottomSheetItemLineStopAreaBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_line_stop_area, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemLineStopAreaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemLineStopAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<AroundMeBottomSheetItemLineStopAreaBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_line_stop_area, null, false, component);
  }

  public static AroundMeBottomSheetItemLineStopAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AroundMeBottomSheetItemLineStopAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the stop-area layout, because the cast relies on bind returning
    // this binding type for that layout id.
    return (AroundMeBottomSheetItemLineStopAreaBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_line_stop_area);
  }
}
