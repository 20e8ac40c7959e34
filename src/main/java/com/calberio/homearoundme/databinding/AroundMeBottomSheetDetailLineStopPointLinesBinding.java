/*
 * Holds the views of the stop-point line row layout and the Transport.Line bound to that row.
 * Subclasses implement setLine to store the line and schedule a rebind. Every static inflate
 * overload ends in inflateInternal with this row's layout resource, and the shorter overloads
 * supply DataBindingUtil's default component. bind attaches to a view that is already inflated
 * from the same layout. Callers inflate or bind first and then call setLine; getLine returns the
 * last line set, or null before any call.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.R;
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport;

import org.apmem.tools.layouts.FlowLayout;

public abstract class AroundMeBottomSheetDetailLineStopPointLinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton lineCustomIcon;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final FlowLayout lineUpcomingDepartures;

  @Bindable
  protected Transport.Line mLine;

  /**
   * The subclass maps the layout's views first and passes them in here. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected AroundMeBottomSheetDetailLineStopPointLinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton lineCustomIcon, TextView lineName,
      FlowLayout lineUpcomingDepartures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineCustomIcon = lineCustomIcon;
    this.lineName = lineName;
    this.lineUpcomingDepartures = lineUpcomingDepartures;
  }

  public abstract void setLine(@Nullable Transport.Line line);

  @Nullable
  public Transport.Line getLine() {
    return mLine;
  }

  @NonNull
  public static AroundMeBottomSheetDetailLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AroundMeBottomSheetDetailLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetDetailLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both three-argument and four-argument paths reach this call, so every inflated binding uses
    // the same layout resource.
    return ViewDataBinding.<AroundMeBottomSheetDetailLineStopPointLinesBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_detail_line_stop_point_lines, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetDetailLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's root gets no layout params from a parent during inflation.
    return ViewDataBinding.<AroundMeBottomSheetDetailLineStopPointLinesBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_detail_line_stop_point_lines, null, false, component);
  }

  public static AroundMeBottomSheetDetailLineStopPointLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AroundMeBottomSheetDetailLineStopPointLinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this row layout, because bind resolves the
    // binding from the layout id.
    return (AroundMeBottomSheetDetailLineStopPointLinesBinding)bind(component, view, R.layout.around_me_bottom_sheet_detail_line_stop_point_lines);
  }
}
