/*
 * Binds a line badge. setData stores the Line and flags it. executeBindings then sets lineName's
 * text to the line's short name, and sets its background and text colours through
 * ResultDatabindingAdapters.parseLineColor. Bit 0x1 marks changed data and bit 0x2 a full
 * invalidation.
 */
package com.calberio.route.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;
import com.calberio.route.R;

/**
 * Binds result_item_line_layout from its data; its views are found by id.
 */
public class ResultItemLineLayoutBindingImpl extends ResultItemLineLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // lineName takes slot 1 and the root takes slot 0, so the bindings array has 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineName, 1);
  }

  public ResultItemLineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ResultItemLineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.data, which is 1, is accepted; any other variable id returns false.
    if (BR.data == variableId) {
      setData((com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Line) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Line Data) {
    this.mData = Data;
    synchronized(this) {
      // Set under the lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs when the data changed (0x1) or after invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Line data = mData;
      this.lineName.setText(data != null ? data.getSName() : null);
      // Colours are written only for non-null data; with null data the text is cleared and the
      // view keeps whatever colours it had.
      if (data != null) {
        // The background comes from getColor and the text colour from getTextColor, each parsed by
        // parseLineColor.
        this.lineName.setBackgroundColor(com.calberio.route.ui.result.ResultDatabindingAdapters.parseLineColor(data.getColor()));
        this.lineName.setTextColor(com.calberio.route.ui.result.ResultDatabindingAdapters.parseLineColor(data.getTextColor()));
      }
    }
  }

  /**
   * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
