/*
 * Shows a search header's title in one text view. Setting the data variable marks bit 0x1 dirty
 * and asks for a rebind, and the rebind copies the header's title into the view or clears it.
 */
package com.calberio.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.search.BR;

/**
 * Binds a section header: the title shows the header's string resource.
 */
public class SearchItemHeaderBindingImpl extends SearchItemHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public SearchItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private SearchItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.title.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; executeBindings tests the mask 0x3, so either this or a
      // data change rewrites the title.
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
      setData((com.calberio.search.data.place.model.SearchItem.Header) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable com.calberio.search.data.place.model.SearchItem.Header Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending full rebind; the lock keeps this from racing executeBindings as it
      // reads and resets the flags.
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
      // Flags are read and reset together under the lock, so a change made during the rebind sets
      // them again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calberio.search.data.place.model.SearchItem.Header data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        this.title.setText(data.getTitle());
      } else {
        // A null header clears the title instead of leaving whatever text the view held.
        this.title.setText(null);
      }
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
