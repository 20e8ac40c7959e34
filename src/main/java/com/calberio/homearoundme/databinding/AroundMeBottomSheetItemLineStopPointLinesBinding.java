/*
 * Declares the holder for one line badge in a stop point's lines list: the line icon image, the
 * root ConstraintLayout and a spacer, plus the bound Transport.Line. The static inflate and bind
 * methods resolve the lines layout and return the concrete subclass. Once a line is passed to
 * setLine, the subclass draws its icon and disruption marker on the next rebind.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.R;
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport;

public abstract class AroundMeBottomSheetItemLineStopPointLinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lineIcon;

  /**
   * This is the layout's root view, exposed as a typed field; it is the same object the binding
   * reports as its root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  /**
   * setLine writes this and marks the binding dirty. A direct assignment does not schedule a
   * rebind.
   */
  @Bindable
  protected Transport.Line mLine;

  protected AroundMeBottomSheetItemLineStopPointLinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView lineIcon, ConstraintLayout rootView, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineIcon = lineIcon;
    this.rootView = rootView;
    this.space = space;
  }

  /**
   * The subclass stores the line, flags it and requests a rebind. Null binds null strings, no
   * disruption and no disruption icon.
   */
  public abstract void setLine(@Nullable Transport.Line line);

  @Nullable
  public Transport.Line getLine() {
    return mLine;
  }

  @NonNull
  public static AroundMeBottomSheetItemLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the lines layout under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<AroundMeBottomSheetItemLineStopPointLinesBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_line_stop_point_lines, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemLineStopPointLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller adds the returned root to a container.
    return ViewDataBinding.<AroundMeBottomSheetItemLineStopPointLinesBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_line_stop_point_lines, null, false, component);
  }

  public static AroundMeBottomSheetItemLineStopPointLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AroundMeBottomSheetItemLineStopPointLinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root of the lines layout, since the result is cast to this type.
    return (AroundMeBottomSheetItemLineStopPointLinesBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_line_stop_point_lines);
  }
}
