/*
 * Declares the data-binding class for the home bottom-sheet header item, with a background image,
 * a title and a bindable HomeItem.Header. It extends ViewDataBinding, so creating it goes through
 * inflateInternal or the base bind, keyed on the home_bottom_sheet_item_header layout.
 * Non-deprecated overloads use DataBindingUtil's default component, and deprecated ones take it
 * explicitly. setData is abstract; the inherited machinery uses mData to fill the views.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.core.feature.home.HomeItem;
import com.is.android.R;

public abstract class HomeBottomSheetItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  /**
   * Marked Bindable so changes can be observed. getData returns null until setData has run.
   */
  @Bindable
  protected HomeItem.Header mData;

  @NonNull
  public final TextView title;

  /**
   * The component, root and local field count are passed to ViewDataBinding, which uses them to
   * track observable fields.
   */
  protected HomeBottomSheetItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBackground, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.title = title;
  }

  @Nullable
  public HomeItem.Header getData() {
    return mData;
  }

  /**
   * Abstract, so a concrete binding class must supply how the header data reaches imgBackground
   * and title.
   */
  public abstract void setData(@Nullable HomeItem.Header data);

  @NonNull
  public static HomeBottomSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths end in
    // inflateInternal with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding typed to this class,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<HomeBottomSheetItemHeaderBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBottomSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBottomSheetItemHeaderBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_header, null, false, component);
  }

  @NonNull
  public static HomeBottomSheetItemHeaderBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBottomSheetItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout on the view; the result is cast to this
    // class.
    return (HomeBottomSheetItemHeaderBinding)bind(component, view, R.layout.home_bottom_sheet_item_header);
  }
}
