/*
 * Abstract binding for one useful-link row. It exposes the title, description and action views and
 * the bindable item, and it creates instances from the layout through the library's default
 * component. The subclass implements setItem and writes the item into the text views on rebind.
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

import com.is.android.R;
import com.is.android.data.usefullinks.model.UsefulLink;

/**
 * Data-binding base for R.layout.useful_link_item_list: one useful link, its title and
 * description bound from the item, and the action that opens it.
 */
public abstract class UsefulLinkItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView moreInfoAction;

  @NonNull
  public final TextView title;

  /**
   * Read back by getItem; it holds whatever setItem last stored, null included.
   */
  @Bindable
  protected UsefulLink mItem;

  /**
   * The views are passed in already found, so the public fields never change after construction.
   */
  protected UsefulLinkItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView moreInfoAction, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.moreInfoAction = moreInfoAction;
    this.title = title;
  }

  public abstract void setItem(@Nullable UsefulLink item);

  @Nullable
  public UsefulLink getItem() {
    return mItem;
  }

  @NonNull
  public static UsefulLinkItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<UsefulLinkItemListBinding>inflateInternal(inflater, R.layout.useful_link_item_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsefulLinkItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a row view already inflated from useful_link_item_list; the library picks the binding
   * class by layout id, which is why the cast holds.
   */
  public static UsefulLinkItemListBinding bind(@NonNull View view) {
    return (UsefulLinkItemListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.useful_link_item_list);
  }
}
