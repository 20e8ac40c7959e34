/*
 * Binds one error row of the results list. setError stores the JourneyError, sets flag bit 0x1 and
 * requests a rebind; executeBindings then copies the error's message into header. Bit 0x2 marks a
 * full invalidation, set in the constructor so that the first pass writes header even if no error
 * was set.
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
 * Binds result_item_error from its error; its views are found by id.
 */
public class ResultItemErrorBindingImpl extends ResultItemErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 hold the views with ids. Slot 0 is the root ConstraintLayout, also passed to
    // the base class, so mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.endGuideline, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.startGuideline, 4);
  }

  public ResultItemErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ResultItemErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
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
    // Only BR.error, which is 2, is accepted. A value of another type fails the cast with
    // ClassCastException.
    if (BR.error == variableId) {
      setError((com.calberio.route.data.journey.model.JourneyItem.Result.JourneyError) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setError(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.JourneyError Error) {
    this.mError = Error;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings holds while reading and clearing
      // the flags.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.error are told of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.error);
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
    // Mask 0x3 covers both the error bit and the invalidation bit. For example, after
    // invalidateAll the flags are 0x2, 0x2 & 0x3 is not zero, and header is written.
    if ((dirtyFlags & 0x3L) != 0) {
      com.calberio.route.data.journey.model.JourneyItem.Result.JourneyError error = mError;
      // A null error clears header.
      this.header.setText(error != null ? error.getMessage() : null);
    }
  }

  /**
   * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
