/*
 * Declares the data-binding contract for a modular detail bottom sheet: public references to its
 * header texts, icons, flow layouts, recycler, progress bar and button row, plus a bindable
 * DetailViewInfo held in mData. setData is abstract and is left to a subclass that pushes values
 * into the views, while getData returns whatever was last stored. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a
 * component supply DataBindingUtil's default one.
 */
package com.calberio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.calberio.core.R;
import com.calberio.core.data.transport.ModeView;
import com.calberio.core.ui.DetailViewInfo;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Subclasses pass in all child views already resolved through the constructor; this class only
 * stores them.
 */
public abstract class BottomSheetDetailModularBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FlowLayout flowLayoutBlocks;

  @NonNull
  public final FlowLayout flowLayoutLines;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ModeView icon;

  @NonNull
  public final RecyclerView lineDetailRecycler;

  @NonNull
  public final ImageView moreInfoButton;

  @NonNull
  public final View moreInfoClickZone;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View secondaryButtonsDivider;

  @NonNull
  public final LinearLayout secondaryButtonsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @Bindable
  protected DetailViewInfo mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected BottomSheetDetailModularBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, Barrier barrier, MaterialCardView cardView,
      ConstraintLayout constraintLayout, TextView description, TextView distance,
      FlowLayout flowLayoutBlocks, FlowLayout flowLayoutLines, Guideline guidelineEnd,
      Guideline guidelineStart, View headerDivider, HorizontalScrollView horizontalScrollView,
      ModeView icon, RecyclerView lineDetailRecycler, ImageView moreInfoButton,
      View moreInfoClickZone, ProgressBar progress, View secondaryButtonsDivider,
      LinearLayout secondaryButtonsLayout, TextView title, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.barrier = barrier;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.distance = distance;
    this.flowLayoutBlocks = flowLayoutBlocks;
    this.flowLayoutLines = flowLayoutLines;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerDivider = headerDivider;
    this.horizontalScrollView = horizontalScrollView;
    this.icon = icon;
    this.lineDetailRecycler = lineDetailRecycler;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoClickZone = moreInfoClickZone;
    this.progress = progress;
    this.secondaryButtonsDivider = secondaryButtonsDivider;
    this.secondaryButtonsLayout = secondaryButtonsLayout;
    this.title = title;
    this.type = type;
  }

  /**
   * The subclass below stores the value, flags it dirty and schedules a rebind; a null argument is
   * allowed.
   */
  public abstract void setData(@Nullable DetailViewInfo data);

  @Nullable
  public DetailViewInfo getData() {
    return mData;
  }

  @NonNull
  public static BottomSheetDetailModularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component, which is null
    // unless one was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDetailModularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the explicit type argument
    // fixes the return type without a cast.
    return ViewDataBinding.<BottomSheetDetailModularBinding>inflateInternal(inflater, R.layout.bottom_sheet_detail_modular, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDetailModularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDetailModularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attach, so the result is a detached
    // root.
    return ViewDataBinding.<BottomSheetDetailModularBinding>inflateInternal(inflater, R.layout.bottom_sheet_detail_modular, null, false, component);
  }

  @NonNull
  public static BottomSheetDetailModularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDetailModularBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (BottomSheetDetailModularBinding)bind(component, view, R.layout.bottom_sheet_detail_modular);
  }
}
