/*
 * Fills the operator row of a trip result from an operator value: its name becomes the title's
 * text and its colour resource becomes the title's colour. setData and invalidateAll set bits of
 * mDirtyFlags under the lock and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, then writes the views when either bit is set. The icon and mode views are
 * handed to the base class and are not written here.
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
 * Binds result_item_operator_layout from its data; its views are found by id.
 */
public class ResultItemOperatorLayoutBindingImpl extends ResultItemOperatorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These are slot numbers in the array that mapBindings fills: 0 is the root, then icon is 1,
    // mode is 2 and title is 3, which is why the size is 4.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.mode, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  public ResultItemOperatorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ResultItemOperatorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything must be rebound, and it replaces any bits already pending.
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
    if (BR.data == variableId) {
      setData((com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Operator.Base) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Operator.Base Data) {
    this.mData = Data;
    synchronized(this) {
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
    if ((dirtyFlags & 0x3L) != 0) {
      com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Operator.Base data = mData;
      this.title.setText(data != null ? data.getName() : null);
      if (data != null) {
        // The colour is set only when there is data; with null data the title is cleared but keeps
        // its last colour.
        this.title.setTextColor(data.getColorResource().getColor(this.title.getContext()));
      }
    }
  }

  /**
   * invalidateAll in the constructor overwrites this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
