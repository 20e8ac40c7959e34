/*
 * Base type of the result_item_line_layout binding. It holds one lineName view and the Line value,
 * which the subclass sets through setData and which getData returns. The two inflate methods and
 * bind all use data binding's default component.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.R;

/**
 * Data binding for result_item_line_layout: the name of a public transport line in its colours.
 */
public abstract class ResultItemLineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView lineName;

  /**
   * Stays null until the subclass's setData stores a line.
   */
  @Bindable
  protected com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Line mData;

  protected ResultItemLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView lineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineName = lineName;
  }

  public abstract void setData(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Line data);

  @Nullable
  public com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Line getData() {
    return mData;
  }

  @NonNull
  public static ResultItemLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ResultItemLineLayoutBinding>inflateInternal(inflater, R.layout.result_item_line_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ResultItemLineLayoutBinding>inflateInternal(inflater, R.layout.result_item_line_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemLineLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The result is cast to this type, so the view must be
    // the root of result_item_line_layout with its layout tag.
    return (ResultItemLineLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.result_item_line_layout);
  }
}
