/*
 * Declares the holder for a clustered stop-point card: the card, the title and distance texts, the
 * mode icon, a lines RecyclerView, and a divider with its barrier, plus the bound
 * ClusteredLineStopPoint. The inflate and bind entry points resolve the stop-point layout and
 * return the concrete subclass through ViewDataBinding. After a ClusteredLineStopPoint is passed
 * to setData, the subclass copies its distance and name into the texts on the next rebind.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint;

public abstract class AroundMeBottomSheetItemLineStopPointBinding extends ViewDataBinding {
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
   * Set through setData, which also raises the dirty flag. Writing the field directly leaves the
   * views showing the previous value until something else triggers a rebind.
   */
  @Bindable
  protected ClusteredLineStopPoint mData;

  protected AroundMeBottomSheetItemLineStopPointBinding(Object _bindingComponent, View _root,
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
   * The implementation keeps the value, flags it and schedules a rebind. A null value binds a
   * distance of 0 and a null name.
   */
  public abstract void setData(@Nullable ClusteredLineStopPoint data);

  @Nullable
  public ClusteredLineStopPoint getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemLineStopPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemLineStopPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates inflation of the stop-point layout to inflateInternal, which attaches the root to
    // root only when attachToRoot is true.
    return ViewDataBinding.<AroundMeBottomSheetItemLineStopPointBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_line_stop_point, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemLineStopPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemLineStopPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<AroundMeBottomSheetItemLineStopPointBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_line_stop_point, null, false, component);
  }

  public static AroundMeBottomSheetItemLineStopPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AroundMeBottomSheetItemLineStopPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the stop-point layout; otherwise the cast of bind's result to
    // this type fails.
    return (AroundMeBottomSheetItemLineStopPointBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_line_stop_point);
  }
}
