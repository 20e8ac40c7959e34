/*
 * Holds the views and the bindable Section value for a section header row, and provides static
 * factories that inflate R.layout.result_item_section or wrap an existing view. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the overloads that take
 * one, and those delegate to ViewDataBinding. A subclass implements setSection and decides when
 * and how the header text changes. Each view field is assigned once in the constructor.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.R;
import com.calberio.route.data.journey.model.JourneyItem;

public abstract class ResultItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView header;

  /**
   * This is the same view as the binding's root, because it comes from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout sectionRoot;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Changed only through setSection; it is null until the first call, and getSection returns it as
   * stored.
   */
  @Bindable
  protected JourneyItem.Section mSection;

  protected ResultItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline endGuideline, TextView header, ConstraintLayout sectionRoot,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.header = header;
    this.sectionRoot = sectionRoot;
    this.startGuideline = startGuideline;
  }

  /**
   * Implementations record the value, flag it dirty and request a rebind, so the header updates on
   * the next binding pass.
   */
  public abstract void setSection(@Nullable JourneyItem.Section section);

  @Nullable
  public JourneyItem.Section getSection() {
    return mSection;
  }

  @NonNull
  public static ResultItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the row is added to root. With false, root only
    // provides layout params.
    return ViewDataBinding.<ResultItemSectionBinding>inflateInternal(inflater, R.layout.result_item_section, root, attachToRoot, component);
  }

  @NonNull
  public static ResultItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and has no parent layout params.
    return ViewDataBinding.<ResultItemSectionBinding>inflateInternal(inflater, R.layout.result_item_section, null, false, component);
  }

  @NonNull
  public static ResultItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of result_item_section.
    return (ResultItemSectionBinding)bind(component, view, R.layout.result_item_section);
  }
}
