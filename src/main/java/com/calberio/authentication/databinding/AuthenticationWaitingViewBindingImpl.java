/*
 * Concrete binding for the waiting view that turns the Integer text variable into a call on the
 * text view. Setting the variable or invalidating sets bits in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later copies and clears those bits in one locked step,
 * then applies the text only if either bit was set.
 */
package com.calberio.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;

public class AuthenticationWaitingViewBindingImpl extends AuthenticationWaitingViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the progress bar is found by id, at slot 2; slots 0 and 1, the root and the text view,
    // are found through their binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.progress, 2);
  }
  @NonNull
  private final ConstraintLayout boundView0;

  public AuthenticationWaitingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, text view and progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AuthenticationWaitingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, so onFieldChange never has anything to track.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (ProgressBar) bindings[2]
        );
    this.appCompatTextView.setTag(null);
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // Marks the initial state dirty, so the first binding pass writes the text even if setText is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 stands for a full refresh, and a pending 0x1 is still
        // covered by the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.text == variableId) {
      // The cast throws ClassCastException for a non-Integer value; returning false for any other
      // id tells the caller that the variable is unknown.
      setText((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable Integer Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the property change before the rebind is scheduled.
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer text = mText;
    int textGetValue = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns a null text into 0 instead of throwing. For example, after invalidateAll
        // the flags are 0x2, 0x2 & 0x3 is nonzero, and so the value is applied.
        textGetValue = androidx.databinding.ViewDataBinding.safeUnbox(text);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The int overload of TextView.setText treats the value as a string resource id.
        this.appCompatTextView.setText(textGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
