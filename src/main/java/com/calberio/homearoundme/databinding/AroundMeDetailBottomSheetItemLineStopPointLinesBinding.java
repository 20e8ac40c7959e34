/*
 * Declares the typed view fields and the bound Transport.Line for one line entry in a stop point's
 * line list, and offers static ways to inflate or bind that layout. Every overload ends in the
 * ViewDataBinding helpers with the same layout resource. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setLine and the code that pushes the line into the views.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.R;
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport;

public abstract class AroundMeDetailBottomSheetItemLineStopPointLinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lineIcon;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Written by the subclass's setLine and read back by getLine; it stays null until a line is set.
   */
  @Bindable
  protected Transport.Line mLine;

  protected AroundMeDetailBottomSheetItemLineStopPointLinesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView lineIcon, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineIcon = lineIcon;
    this.rootView = rootView;
  }

  public abstract void setLine(@Nullable Transport.Line line);

  @Nullable
  public Transport.Line getLine() {
    return mLine;
  }

  @NonNull
  public static AroundMeDetailBottomSheetItemLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows attachToRoot, and the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeDetailBottomSheetItemLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AroundMeDetailBottomSheetItemLineStopPointLinesBinding>inflateInternal(inflater, R.layout.around_me_detail_bottom_sheet_item_line_stop_point_lines, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeDetailBottomSheetItemLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeDetailBottomSheetItemLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached.
    return ViewDataBinding.<AroundMeDetailBottomSheetItemLineStopPointLinesBinding>inflateInternal(inflater, R.layout.around_me_detail_bottom_sheet_item_line_stop_point_lines, null, false, component);
  }

  @NonNull
  public static AroundMeDetailBottomSheetItemLineStopPointLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeDetailBottomSheetItemLineStopPointLinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's resource id and casts the result to this type.
    return (AroundMeDetailBottomSheetItemLineStopPointLinesBinding)bind(component, view, R.layout.around_me_detail_bottom_sheet_item_line_stop_point_lines);
  }
}
