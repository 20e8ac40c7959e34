/*
 * Concrete binding for a useful-link row. The constructor fills four slots, clears the tags used
 * to find the views and schedules a first rebind. setItem stores the item, marks bit 0x1 and
 * requests a rebind. executeBindings then copies the item's title and description into the two
 * text views.
 */
package com.is.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.is.android.BR;
import com.is.android.R;
import com.is.android.data.usefullinks.model.UsefulLink;

public class UsefulLinkItemListBindingImpl extends UsefulLinkItemListBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 the title and 2 the description (found by tag); 3 the action.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.moreInfoAction, 3);
  }

  public UsefulLinkItemListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private UsefulLinkItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order (description, action, title), not in slot
    // order.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.description.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all flag, so the next rebind writes both texts whether or not an
      // item has been set.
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
    if (BR.item == variableId) {
      setItem((UsefulLink) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable UsefulLink item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
    // The item is read once, so both texts come from the same object even if setItem runs
    // meanwhile.
    UsefulLink item = this.mItem;
    // 0x3 tests both bits, so either a new item or a full invalidation rewrites the views. With a
    // null item both texts are set to null, which clears them.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, item != null ? item.getTitle() : null);
      TextViewBindingAdapter.setText(this.description, item != null ? item.getDescription() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
