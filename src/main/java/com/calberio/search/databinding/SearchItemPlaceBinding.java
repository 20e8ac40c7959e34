/*
 * Data binding base for the search_item_place layout, with typed fields for its title,
 * description, icon, more button, modes container, divider and ConstraintLayout root. It also
 * holds a bindable SearchItem.Place in mData. Writes go through the abstract setData, which a
 * subclass implements so it can schedule a rebind, while getData only reads the field. The inflate
 * and bind overloads all route to ViewDataBinding with this layout id, and those without a
 * component use DataBindingUtil.getDefaultComponent.
 */
package com.calberio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.search.R;
import com.calberio.search.data.place.model.SearchItem;

public abstract class SearchItemPlaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout modes;

  @NonNull
  public final AppCompatImageButton more;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @Bindable
  protected SearchItem.Place mData;

  /**
   * Only stores the views; the subclass maps them from the inflated tree before calling this.
   */
  protected SearchItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, View divider, AppCompatImageView icon, LinearLayout modes,
      AppCompatImageButton more, ConstraintLayout rootView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.modes = modes;
    this.more = more;
    this.rootView = rootView;
    this.title = title;
  }

  /**
   * Abstract, so the implementation can mark the binding dirty and request a rebind as well as
   * storing the value.
   */
  public abstract void setData(@Nullable SearchItem.Place data);

  @Nullable
  public SearchItem.Place getData() {
    // Returns the last value passed to setData, or null before any value was set.
    return mData;
  }

  @NonNull
  public static SearchItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SearchItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemPlaceBinding>inflateInternal(inflater, R.layout.search_item_place, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SearchItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the layout root is inflated on its own.
    return ViewDataBinding.<SearchItemPlaceBinding>inflateInternal(inflater, R.layout.search_item_place, null, false, component);
  }

  public static SearchItemPlaceBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SearchItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the existing view by layout id; the cast narrows the ViewDataBinding it
    // returns.
    return (SearchItemPlaceBinding)bind(component, view, R.layout.search_item_place);
  }
}
