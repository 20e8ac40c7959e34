/*
 * Base binding for maas_ridesharing_ad_item. It exposes a constraint layout with id root_view, a
 * brand icon and a distance text, plus a bindable data object typed only as Object. The
 * implementing class provides setData. The static inflate and bind methods go through the
 * library's default component with R.layout.maas_ridesharing_ad_item and cast the result to this
 * type.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;

/**
 * Data binding class for maas_ridesharing_ad_item.
 */
public abstract class MaasRidesharingAdItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView brandIcon;

  @NonNull
  public final android.widget.TextView distance;

  /**
   * This is the child with id root_view, mapped to slot 1. It is a different view from the binding
   * root in slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @Bindable
  protected Object mData;

  protected MaasRidesharingAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView brandIcon,
      android.widget.TextView distance,
      androidx.constraintlayout.widget.ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIcon = brandIcon;
    this.distance = distance;
    this.rootView = rootView;
  }

  /**
   * Any object is accepted. Only a RidesharingAdItem fills the four texts, and any other value,
   * null included, leaves them empty.
   */
  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static MaasRidesharingAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MaasRidesharingAdItemBinding>inflateInternal(inflater, R.layout.maas_ridesharing_ad_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaasRidesharingAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaasRidesharingAdItemBinding bind(@NonNull View view) {
    return (MaasRidesharingAdItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.maas_ridesharing_ad_item);
  }
}
